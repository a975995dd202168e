package drawings;

import android.graphics.Bitmap;

/** The result screen's preview drawings, rendered by calc.CalcHelper after a calculation. */
public final class Animatable {
    public static Bitmap primaryBitmap;
    public static Bitmap secondaryBitmap;

    private Animatable() {
    }
}
