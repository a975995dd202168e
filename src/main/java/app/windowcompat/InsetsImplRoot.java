package app.windowcompat;

import android.view.View;

import androidx.core.graphics.Insets;

/**
 * Insets of a holder that has no platform insets: every side is zero.
 */
public class InsetsImplRoot {
	
	/** A holder whose insets are all consumed. */
	public static final WindowInsetsHolder INSTANCE = new WindowInsetsHolder();
	
	public final WindowInsetsHolder host;
	public WindowInsetsHolder rootWindowInsets;
	public View rootView;
	
	public InsetsImplRoot(WindowInsetsHolder host) {
		this.host = host;
	}
	
	public Insets getInsets() {
		return Insets.NONE;
	}
	
	public void setRootWindowInsets(WindowInsetsHolder rootWindowInsets) {
		this.rootWindowInsets = rootWindowInsets;
	}
	
	public void setRootView(View rootView) {
		this.rootView = rootView;
	}
}
