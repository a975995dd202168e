package androidx.appcompat.widget;

import app.menu.popup.PopupCallback;

/** The popup callback of an action menu presenter a. */
public final class i_2 implements PopupCallback {
    public final ActionButtonPopupHolder a;

    public i_2(ActionButtonPopupHolder presenter) {
        this.a = presenter;
    }
}
