package androidx.appcompat.widget;

import app.menu.popup.MenuPopupHelper;

/** An action menu presenter: t is the popup of its action buttons' submenus. */
public final class ActionButtonPopupHolder {
    public MenuPopupHelper t;
}
