/*
 * Passes host and platform insets up unchanged; getInsets reads the system window insets.
 */
package app.windowcompat;

import android.view.WindowInsets;

/**
 * Platform insets below API 28.
 */
public class InsetsImplBase extends InsetsImplRootApi {
	
	public InsetsImplBase(WindowInsetsHolder host, WindowInsets platformInsets) {
		super(host, platformInsets);
	}
}
