package chip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import text.TextDrawableDelegate;

/**
 * The content of a chip: its text, and whether the text is drawn.
 */
public class ChipContentDrawable extends Drawable implements TextDrawableDelegate {
    public boolean shouldDrawText = true;
    public CharSequence text = "";

    /** The text size changed: the owner lays the chip out again. */
    @Override
    public void onSizeChange() {
        Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
