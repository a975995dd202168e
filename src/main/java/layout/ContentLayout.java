package layout;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Where the PDF page's parts sit. contentTop is the top of the page content (below the title; the
 * brick detail of page 2 starts there), contentHeight the bottom of the table, where the arch
 * drawing of page 1 starts, and archHeight the drawn arch's height.
 */
public final class ContentLayout {
    public static float contentTop;
    public static float contentHeight;
    public static float archHeight;

    private ContentLayout() {
    }

    /** style 1 is bold. */
    public static Paint createLabelPaint(float size, int style) {
        Paint paint = new Paint();
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, style));
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(size);
        paint.setAntiAlias(true);
        return paint;
    }

    public static Paint createValuePaint(float size, int style) {
        Paint paint = createLabelPaint(size, style);
        paint.setTextAlign(Paint.Align.RIGHT);
        return paint;
    }
}
