package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * The fragment library's DefaultSpecialEffectsController under the name the merged code uses.
 */
public final class i_2 extends DefaultSpecialEffectsController {

    public i_2(ViewGroup container) {
        super(container);
    }
}
