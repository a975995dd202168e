/*
 * Reads and sets the light status bar state of the wrapped window through the decor view's system
 * UI visibility bits.
 */
package app.windowcompat;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class LightStatusBarController extends WindowControllerBase {
	
	public LightStatusBarController(Window window) {
		super(window);
	}
	
	@Override
	public final boolean isLightStatusBars() {
		View decorView = window.getDecorView();
		return (decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
	}
	
	@Override
	public final void setLightStatusBars(boolean light) {
		Window window = this.window;
		
		// The light status bar bit takes effect only on a non-translucent bar whose background the
		// window draws, so both flags change first.
		if (light) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 清狀態列半透明
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);// 由視窗繪製系統列背景
			
			final View decorView = window.getDecorView();
			decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		} else {
			// Masking out just this bit keeps every other visibility flag as it was.
			final View decorView = window.getDecorView();
			decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}
}
