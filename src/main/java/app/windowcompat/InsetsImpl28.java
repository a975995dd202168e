/*
 * Passes host and platform insets up unchanged; getInsets reads the system window insets.
 */
package app.windowcompat;

import android.view.WindowInsets;

/**
 * Platform insets on API 28.
 */
public class InsetsImpl28 extends InsetsImplBase {
	
	public InsetsImpl28(WindowInsetsHolder host, WindowInsets platformInsets) {
		super(host, platformInsets);
	}
}
