package support;

import android.view.View;

import ui.Animatable;

/** The view lookup of the generated bindings under the name they call. */
public final class FontCallback {
    private FontCallback() {
    }

    public static View findChildViewById(View rootView, int id) {
        return Animatable.findChildViewById(rootView, id);
    }
}
