package app.windowcompat;

import android.view.WindowInsets;

/**
 * Platform insets from API 30 on.
 */
public class InsetsImpl30 extends InsetsImpl29 {
	
	/** A holder of the platform's consumed insets. */
	public static final WindowInsetsHolder INSTANCE = new WindowInsetsHolder(WindowInsets.CONSUMED);
	
	public InsetsImpl30(WindowInsetsHolder host, WindowInsets platformInsets) {
		super(host, platformInsets);
	}
}
