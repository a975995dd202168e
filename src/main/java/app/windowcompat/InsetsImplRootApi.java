/*
 * Keeps the platform WindowInsets a holder wraps and turns its system window insets into an
 * androidx Insets, replacing the all-zero result of the root class.
 */
package app.windowcompat;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Insets read from the platform WindowInsets the holder wraps.
 */
public class InsetsImplRootApi extends InsetsImplRoot {
	
	public final WindowInsets platformInsets;
	
	public InsetsImplRootApi(WindowInsetsHolder host, WindowInsets platformInsets) {
		super(host);
		this.platformInsets = platformInsets;
	}
	
	@Override
	public Insets getInsets() {
		// Insets.of takes left, top, right, bottom, the same order the four getters are read in.
		return Insets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
				platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
	}
}
