/*
 * Takes the two style values first, then the context, anchor, a menu and the overflow flag, and
 * builds a MenuPopup with the same behaviour.
 */
package app.menu.popup;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The menu popup of narrow screens.
 */
public final class StandardMenuPopup extends MenuPopup {

	public StandardMenuPopup(int defStyleAttr, int defStyleRes, Context context, View anchorView, MenuBuilder menu, boolean overflowOnly) {
		super(context, anchorView, defStyleAttr, defStyleRes, overflowOnly);
	}
}
