package app.windowcompat;

import android.view.View;
import android.view.WindowInsets;

/**
 * Reads the insets of the window a view is attached to.
 */
public final class RootInsetsHelper {
	
	/** @return the root window's insets, or null when the view has none. */
	public static WindowInsetsHolder getRootWindowInsets(View view) {
		WindowInsets insets = view.getRootWindowInsets();
		return insets == null ? null : new WindowInsetsHolder(insets);
	}
}
