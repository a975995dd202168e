/*
 * Creates and caches the popup that shows a MenuBuilder next to an anchor view. getPopup builds it
 * on first use: it picks a cascading popup when the display's smaller side reaches a dimension
 * resource and a standard one otherwise. It then copies the helper's dismiss forwarder, callback,
 * icon flag and gravity onto the popup. show positions the popup, optionally from offsets, and
 * dismiss drops the cached popup and notifies dismissListener.
 */
package app.menu.popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.core.view.ViewCompat;

import com.arccalculator.brickarchcalculator.R;

import views.ViewStates;

import java.util.WeakHashMap;

public class MenuPopupHelper {
	public final Context context;
	public View anchorView;
	public final MenuBuilder menu;
	public final int defStyleAttr;
	public final int defStyleRes;
	public final boolean overlapAnchor;
	public MenuPopup popup;
	/**
	 * Copied onto each new popup in getPopup, and checked by show to decide whether offsets run
	 * from the anchor's right edge.
	 */
	public int gravity = 8388611;
	public PopupWindow.OnDismissListener dismissListener;
	public final PopupDismissListener forwardListener = new PopupDismissListener(this);
	public MenuPresenter.Callback presenterCallback;
	public boolean forceShowIcon;
	public MenuPopupHelper(Context context, MenuBuilder menuBuilder, View view, boolean overflowOnly) {
		// This constructor uses the overflow menu style attribute and no default style resource.
		this(R.attr.actionOverflowMenuStyle, 0, context, view, menuBuilder, overflowOnly);
	}
	public MenuPopupHelper(int defStyleAttr, int defStyleRes, Context context, View anchor, MenuBuilder menu, boolean
	overflowOnly) {
		this.context = context;
		this.menu = menu;
		anchorView = anchor;
		overlapAnchor = overflowOnly;
		this.defStyleAttr = defStyleAttr;
		this.defStyleRes = defStyleRes;
	}
	public final MenuPopup getPopup() {
		MenuPopup newPopup;
		boolean overflow=false;
		// Changes to gravity, presenterCallback or forceShowIcon made after this point reach only
		// a popup built after the next dismiss.
		if (popup == null) {
			Context popupContext = context;
			Display defaultDisplay =
			((WindowManager) popupContext.getSystemService("window")).getDefaultDisplay();
			Point point = new Point();
			// Example: a 1080 by 1920 display has a smaller side of 1080, which is compared with
			// the cascading threshold in pixels.
			defaultDisplay.getSize(point);
			// Wide enough screens get the cascading popup.
			if (Math.min(point.x, point.y) >= popupContext.getResources()
			.getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
				overflow = true;
			}
			if (overflow) {
				newPopup = new CascadingMenuPopup(context, anchorView, defStyleAttr, defStyleRes,
						overlapAnchor);
			} else {
				newPopup = new StandardMenuPopup(
				defStyleAttr, defStyleRes, context, anchorView, menu, overlapAnchor);
			}
			// Both popup kinds get the menu through addMenu; only the standard one also takes it
			// in its constructor.
			newPopup.addMenu(menu);
			newPopup.setOnDismissListener(forwardListener);
			newPopup.setAnchorView(anchorView);
			newPopup.setCallback(presenterCallback);
			newPopup.setForceShowIcon(forceShowIcon);
			newPopup.setGravity(gravity);
			popup = newPopup;
		}
		return popup;
	}
	public final boolean isShowing() {
		ShowableListMenu shownMenu = popup;
		// False before the first getPopup call and after dismiss.
		return shownMenu != null && shownMenu.isShowing();
	}
	public void dismiss() {
		// The popup itself is not told to close here; clearing the reference makes the next
		// getPopup build a fresh one.
		popup = null;
		PopupWindow.OnDismissListener onDismissListener = dismissListener;
		if (onDismissListener != null) {
			onDismissListener.onDismiss();
		}
	}
	public final void show(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
		MenuPopup shownPopup = getPopup();
		shownPopup.setShowTitle(showTitle);
		if (useOffsets) {
			int currentGravity = gravity;
			View view = anchorView;
			WeakHashMap viewMap = ViewStates.map;
			// Masking with 7 keeps the horizontal gravity bits, and 5 is Gravity.RIGHT once start
			// and end are resolved for the anchor's layout direction; the offset then moves left
			// by the anchor width. Example: an offset of 300 with a 100 px wide anchor becomes
			// 200.
			if ((Gravity.getAbsoluteGravity(currentGravity, ViewCompat.getLayoutDirection(view)) & 7) == 5) {
				xOffset -= anchorView.getWidth();
			}
			shownPopup.setHorizontalOffset(xOffset);
			shownPopup.setVerticalOffset(yOffset);
			// Half of a 48dp touch target around the offset point.
			int halfSize = (int) ((context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
			// Example: a density of 2.0 gives a halfSize of 48, so an offset of (200, 40) yields
			// bounds from (152, -8) to (248, 88).
			shownPopup.epicenterBounds = new Rect(xOffset - halfSize, yOffset - halfSize, xOffset + halfSize, yOffset + halfSize);
		}
		// Shown whether or not offsets were applied.
		shownPopup.show();
	}
}
