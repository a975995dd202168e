package androidx.appcompat.widget;

import android.view.View;

import app.menu.popup.ShowableMenu;

/** Forwards a drag from a view to its popup: b() gives the popup, c() starts the forwarding. */
public abstract class h2_2 {
    public final View src;

    public h2_2(View src) {
        this.src = src;
    }

    public abstract ShowableMenu b();

    public abstract boolean c();
}
