/*
 * Passes host and platform insets up unchanged; getInsets reads the system window insets.
 */
package app.windowcompat;

import android.view.WindowInsets;

/**
 * Platform insets on API 29.
 */
public class InsetsImpl29 extends InsetsImpl28 {
	
	public InsetsImpl29(WindowInsetsHolder host, WindowInsets platformInsets) {
		super(host, platformInsets);
	}
}
