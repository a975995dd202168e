package common;

import android.graphics.Bitmap;
import android.view.View;

/** The logo picked in the PDF dialog, drawn on the PDF pages, and the dialog's view lookup. */
public final class Animatable {
    public static Bitmap logo;

    private Animatable() {
    }

    public static View findView(View root, int id) {
        return ui.Animatable.findChildViewById(root, id);
    }
}
