package androidx.appcompat.widget;

import app.menu.popup.PopupCallback;

/** The popup callback of an action menu presenter a. */
public final class i_2 implements PopupCallback {
    public final m_2 a;

    public i_2(m_2 presenter) {
        this.a = presenter;
    }
}
