/*
 * Links an ActionMenuItemView to the h2_2 base class. b() reaches the item's MenuPopupHelper
 * through its callback and returns the cached or newly built popup. c() invokes the item and
 * reports whether that popup is then showing.
 */
package app.menu.popup;

import androidx.appcompat.view.menu.MenuBuilder.ItemInvoker;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.h2_2;
import androidx.appcompat.widget.i_2;

public final class OverflowMenuButton extends h2_2 {
		public final ActionMenuItemView menuItemView;
	public OverflowMenuButton(ActionMenuItemView view) {
		super(view);
		menuItemView = view;
	}
	@Override
	public final boolean c() {
		ActionMenuItemView itemView = menuItemView;
		ItemInvoker invoker = itemView.k;
		// Returns false when there is no invoker or when the invoker does not accept the item.
		if (invoker != null && invoker.invokeItem(itemView.h)) {
			ShowableListMenu shownMenu = b();
			return shownMenu != null && shownMenu.isShowing();
		}
		return false;
	}
	@Override
	public final ShowableListMenu b() {
		MenuPopup popup = null;
		PopupCallback callback = menuItemView.m;
		if (callback != null) {
			MenuPopupHelper helper = ((i_2) callback)
			.a.t;
			if (helper != null) {
				popup = helper.getPopup();
			}
		}
		return popup;
	}
}
