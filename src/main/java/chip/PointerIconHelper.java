/*
 * Returns the platform's hand-shaped pointer icon for a given context; it holds no state.
 */
package chip;

import android.content.Context;
import android.view.PointerIcon;

public abstract class PointerIconHelper {

    /** @see PointerIcon#getSystemIcon(Context, int) */
    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }
}
