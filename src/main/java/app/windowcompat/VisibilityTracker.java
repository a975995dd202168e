/*
 * Keeps a weak map from views to their last known visibility. On each global layout below API 28,
 * it compares each entry with the view's current state and reports changes through
 * ViewCompatHelper.
 */
package app.windowcompat;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 在API 28以下追蹤已登記視圖的顯示狀態, 狀態改變時發出通知.
 *
 * @see ViewCompatHelper#notifyVisibilityChanged(View, int)
 */
public final class VisibilityTracker implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
	
	public final WeakHashMap<View, Boolean> visibleViews = new WeakHashMap<>();
	
	@Override
	public void onViewAttachedToWindow(View view) {
		// 附加後監聽全域佈局
		view.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}
	
	/**
	 * Detaching leaves the global layout listener registered.
	 */
	@Override
	public void onViewDetachedFromWindow(View view) {
	}
	
	@Override
	public void onGlobalLayout() {
		// 只在API 28以下處理
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			// 逐個檢查視圖變化, 並發出事件.
			// 這裡注意weakHashMap反而能自動释出弱參照防止溢漏.
			for (Map.Entry<View, Boolean> entry : visibleViews.entrySet()) {
				final var view = entry.getKey();
				// The stored Boolean is the previous state; this loop only updates entries and
				// never adds keys.
				boolean prev_v = entry.getValue();
				boolean curr_v = view.isShown() && view.getWindowVisibility() == View.VISIBLE;// 檢查是否真的顯示
				
				if (prev_v != curr_v) {
					// 16 is sent when the view became shown and 32 when it stopped; putting a key
					// already present only replaces its value, so iteration goes on.
					ViewCompatHelper.notifyVisibilityChanged(view, curr_v ? 16 : 32);
					
					// 更新變量
					visibleViews.put(view, curr_v);
				}
			}
		}
	}
}
