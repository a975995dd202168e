/*
 * Extends the status-bar controller with a light navigation bar switch that works through window
 * flags and the decor view's system UI visibility bits.
 */
package app.windowcompat;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class LightNavigationBarController extends LightStatusBarController {
	
	public LightNavigationBarController(Window window) {
		super(window);
	}
	
	@Override
	public final void setLightNavigationBars(boolean light) {
		Window window = this.window;
		
		// Android honours the light navigation bar bit only when the window draws its system bar
		// backgrounds and the bar is not translucent, so both flags change first.
		if (light) {
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);// 清除 -- 導覽列半透明
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);// 由視窗繪製系統列背景
			
			final View decorView = window.getDecorView();
			decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
		} else {
			final View decorView = window.getDecorView();
			decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
		}
	}
}
