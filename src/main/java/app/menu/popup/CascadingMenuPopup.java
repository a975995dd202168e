/*
 * Builds a MenuPopup from the same five values and adds no behaviour, so it shows exactly like
 * StandardMenuPopup.
 */
package app.menu.popup;

import android.content.Context;
import android.view.View;

/**
 * The menu popup of wide screens.
 */
public final class CascadingMenuPopup extends MenuPopup {

	public CascadingMenuPopup(Context context, View anchorView, int defStyleAttr, int defStyleRes, boolean overflowOnly) {
		super(context, anchorView, defStyleAttr, defStyleRes, overflowOnly);
	}
}
