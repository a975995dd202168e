package d;

import android.widget.LinearLayout;

import app.telvolix.ResultController;

/** Refills the result panel once its slide-out has played; kind 2, 3 or 4 by screen variant. */
public final class o0_2 implements Runnable {
    public final ResultController controller;
    public final int kind;
    public final LinearLayout container;

    public o0_2(ResultController controller, int kind, LinearLayout container) {
        this.controller = controller;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void run() {
        controller.populateLayout(container);
    }
}
