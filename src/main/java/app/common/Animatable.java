package app.common;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences: the purchase flag ("isPurchased"), the unit ("KEY_UNIT") and the rest. */
public final class Animatable {
    private Animatable() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
