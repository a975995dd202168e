package app.draw;

import android.graphics.Paint;

import app.model.ArchDrawModel;

/**
 * Base of the painters: the model, the pen position x/y the painters move as they draw, and one
 * Paint that setPaint restyles in place (callers keep a reference to it across calls). convert is
 * the model under the name the dimension painters use.
 */
public class BaseDrawer {
    public final ArchDrawModel model;
    public final ArchDrawModel convert;
    public final Paint paint = new Paint();
    public float x;
    public float y;

    public BaseDrawer(ArchDrawModel model) {
        this.model = model;
        this.convert = model;
    }

    public final void setPaint(int color, float strokeWidth, Paint.Style style) {
        paint.reset();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(style);
        paint.setAntiAlias(true);
        paint.setTextSize(model.textSize);
    }

    public final void setupPaint(int color, float strokeWidth, Paint.Style style) {
        setPaint(color, strokeWidth, style);
    }
}
