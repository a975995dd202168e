package androidx.appcompat.widget;

import android.view.View;

import androidx.appcompat.view.menu.ShowableListMenu;

/** Forwards a drag from a view to its popup: b() gives the popup, c() starts the forwarding. */
public abstract class h2_2 {
    public final View src;

    public h2_2(View src) {
        this.src = src;
    }

    public abstract ShowableListMenu b();

    public abstract boolean c();
}
