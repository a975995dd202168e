package ui;

import android.view.View;

/**
 * Runs after a panel has slid out: kind 4 takes the hidden view out of the layout (GONE), so the
 * space it kept while INVISIBLE closes.
 */
public final class HideViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HideViewRunnable(int kind, Object target) {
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
