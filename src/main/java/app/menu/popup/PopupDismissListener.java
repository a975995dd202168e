package app.menu.popup;

import android.widget.PopupWindow;

/**
 * Tells a MenuPopupHelper that its popup was dismissed.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
	public final MenuPopupHelper helper;

	public PopupDismissListener(MenuPopupHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onDismiss() {
		helper.dismiss();
	}
}
