/*
 * Shows every visible item of the added menus, in menu order, as one flat list under the anchor
 * view. show builds a fresh ListPopupWindow each time and keeps it in window, which isShowing,
 * dismiss and getListView read. The setters only store values; show reads anchorView, gravity and
 * both offsets, so they must be set before show to take effect. Tapping an item finds the menu
 * that owns it, runs it and closes the popup, and closing clears window and then tells the dismiss
 * listener.
 */
package app.menu.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;

/**
 * A popup listing the visible items of its menus under an anchor view; a tapped item is run and the
 * popup closes.
 */
public abstract class MenuPopup implements ShowableListMenu {
	public final Context context;
	public final int defStyleAttr;
	public final int defStyleRes;
	public final boolean overflowOnly;
	/**
	 * Menus in the order addMenu received them; that order fixes the order of the list rows.
	 */
	public final ArrayList<MenuBuilder> menus = new ArrayList<>();
	public View anchorView;
	public PopupWindow.OnDismissListener dismissListener;
	public MenuPresenter.Callback callback;
	public boolean forceShowIcon;
	public boolean showTitle;
	public int gravity;
	public int horizontalOffset;
	public int verticalOffset;
	public Rect epicenterBounds;
	public ListPopupWindow window;

	public MenuPopup(Context context, View anchorView, int defStyleAttr, int defStyleRes, boolean overflowOnly) {
		this.context = context;
		this.anchorView = anchorView;
		this.defStyleAttr = defStyleAttr;
		this.defStyleRes = defStyleRes;
		this.overflowOnly = overflowOnly;
	}

	public void addMenu(MenuBuilder menu) {
		menus.add(menu);
	}

	public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		this.dismissListener = listener;
	}

	public void setAnchorView(View anchorView) {
		this.anchorView = anchorView;
	}

	public void setCallback(MenuPresenter.Callback callback) {
		this.callback = callback;
	}

	public void setForceShowIcon(boolean forceShowIcon) {
		this.forceShowIcon = forceShowIcon;
	}

	public void setGravity(int gravity) {
		this.gravity = gravity;
	}

	public void setShowTitle(boolean showTitle) {
		this.showTitle = showTitle;
	}

	public void setHorizontalOffset(int offset) {
		this.horizontalOffset = offset;
	}

	public void setVerticalOffset(int offset) {
		this.verticalOffset = offset;
	}

	@Override
	public void show() {
		// A second show while open is ignored, so two popups never stack over one anchor.
		if (isShowing()) {
			return;
		}
		// items and titles grow together, so list position i is the title of items.get(i); the
		// click listener relies on this.
		final ArrayList<MenuItem> items = new ArrayList<>();
		ArrayList<CharSequence> titles = new ArrayList<>();
		for (MenuBuilder menu : menus) {
			for (MenuItem item : menu.getVisibleItems()) {
				items.add(item);
				titles.add(item.getTitle());
			}
		}
		final ListPopupWindow popup = new ListPopupWindow(context, null, defStyleAttr, defStyleRes);
		popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
		popup.setAnchorView(anchorView);
		popup.setDropDownGravity(gravity);
		popup.setHorizontalOffset(horizontalOffset);
		popup.setVerticalOffset(verticalOffset);
		popup.setModal(true);
		// An item id may occur in several menus, so the owner is the menu whose findItem returns
		// this very object; with flags 0 it runs, and the popup closes either way.
		popup.setOnItemClickListener((parent, view, position, id) -> {
			MenuItem item = items.get(position);
			for (MenuBuilder menu : menus) {
				if (menu.findItem(item.getItemId()) == item) {
					menu.performItemAction(item, 0);
					break;
				}
			}
			popup.dismiss();
		});
		// Clearing window here lets isShowing return false and lets a later show build a new
		// popup.
		popup.setOnDismissListener(() -> {
			window = null;
			if (dismissListener != null) {
				dismissListener.onDismiss();
			}
		});
		window = popup;
		popup.show();
	}

	@Override
	public void dismiss() {
		// Does nothing when no popup was shown or it was already dismissed.
		if (window != null) {
			window.dismiss();
		}
	}

	@Override
	public boolean isShowing() {
		return window != null && window.isShowing();
	}

	@Override
	public ListView getListView() {
		// null while no popup is open.
		return window != null ? window.getListView() : null;
	}
}
