/*
 * Sends a window-state-changed accessibility event from the view, carrying changeType as its
 * content change types, when accessibility is on.
 */
package app.windowcompat;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Tells accessibility services that a view's pane was shown (16) or hidden (32).
 */
public final class ViewCompatHelper {
	
	public static void notifyVisibilityChanged(View view, int changeType) {
		AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
		// Without a manager or with accessibility off, no event is obtained or sent.
		if (manager == null || !manager.isEnabled()) {
			return;
		}
		AccessibilityEvent event = AccessibilityEvent.obtain();
		event.setEventType(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
		event.setContentChangeTypes(changeType);
		// The unchecked send delivers the event even if the view itself would filter it.
		view.sendAccessibilityEventUnchecked(event);
	}
}
