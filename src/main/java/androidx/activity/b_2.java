package androidx.activity;

import android.view.View;

/**
 * Runs after a panel has slid out: kind 4 takes the hidden view out of the layout (GONE), so the
 * space it kept while INVISIBLE closes.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 4) {
            ((View) this.target).setVisibility(View.GONE);
        }
    }
}
