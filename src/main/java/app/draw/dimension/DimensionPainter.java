/*
 * Draws dimension annotations on a Canvas: dotted extension marks, a line with a triangular
 * arrowhead at each end, and a label, plus angle marks made of a rotated line. Position comes from
 * the x and y fields inherited from BaseDrawer, which callers set before each call. The dimension
 * and angle methods call setupPaint first, while the arrow methods reuse whatever paint is
 * current. All sizes are fixed at construction from the model's scale and radius.
 */
package app.draw.dimension;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.draw.BaseDrawer;
import app.model.ArchDrawModel;

public final class DimensionPainter extends BaseDrawer {

    public final Canvas canvas;
    public final float lineLength;
    public final float arrowHalfWidth;
    public final float arrowOffset;
    public final float tickSpacing;

    public DimensionPainter(ArchDrawModel convert, Canvas canvas) {
        super(convert);
        this.canvas = canvas;
        // Angle marks are drawn at this length, so each one spans one arch radius.
        this.lineLength = convert.geometry.radius;
        this.arrowHalfWidth = convert.scale(3f);
        this.arrowOffset = convert.scale(7f);
        this.tickSpacing = convert.scale(3.5f);
    }

    // Flag 8 resets the y offset to zero; flag 16 selects the grey line colour.
    public static void drawVerticalDimension(DimensionPainter painter, float length, String label, float xOffset, float yOffset, int flags) {
        String color;

        if ((flags & 8) != 0) {
            yOffset = 0.0F;
        }

        if ((flags & 16) != 0) {
            color = "#666768";
        } else {
            color = null;
        }

        painter.setupPaint(Color.parseColor(color), painter.convert.scale(0.5F), Paint.Style.FILL);

        // Five dots, stored as ten interleaved x,y floats, run in a row at the top end, each
        // tickSpacing to the right of the last, so the row is four spacings wide.
        float startX = painter.x;
        float startY = painter.y;
        float step = painter.tickSpacing;
        float[] points1 = new float[10];

        for (int i = 0; i < 10; ++i) {
            if (i % 2 == 0) {
                points1[i] = startX;
                startX += step;
            } else {
                points1[i] = startY;
            }
        }

        Paint paint = painter.paint;
        Canvas canvas = painter.canvas;
        canvas.drawPoints(points1, paint);

        float arrowSize = painter.arrowOffset;
        // The top arrowhead points up, with its base below the tip. The bottom one gets a negative
        // direction so it points down. Both sit arrowOffset to the right of the dots.
        painter.drawArrowLeft(painter.x + arrowSize, painter.y, painter.arrowHalfWidth);

        startX = painter.x + arrowSize;
        startY = painter.y;
        canvas.drawLine(startX, startY, startX, startY + length, paint);

        painter.drawArrowLeft(painter.x + arrowSize, painter.y + length, -painter.arrowHalfWidth);

        startX = painter.x;
        startY = painter.y + length;
        float[] points2 = new float[10];

        for (int i = 0; i < 10; ++i) {
            if (i % 2 == 0) {
                points2[i] = startX;
                startX += step;
            } else {
                points2[i] = startY;
            }
        }

        canvas.drawPoints(points2, paint);

        // The label is rotated -90 degrees about the same point it is drawn at, so it reads upward
        // along the line; restore keeps the rotation out of later drawing.
        canvas.save();
        startX = painter.x + xOffset;
        startY = painter.y + length / 2 + yOffset;
        canvas.rotate(-90f, startX, startY);

        startX = painter.x + xOffset;
        startY = painter.y;
        canvas.drawText(label, startX, startY + length / 2 + yOffset, paint);

        canvas.restore();
    }

    /**
     * Triangle with its tip at (x, y) and its base direction units to the right: a positive
     * direction points the arrow left, a negative one points it right.
     */
    public final void drawArrowRight(float x, float y, float direction) {
        Path p = new Path();
        p.moveTo(x, y);

        p.lineTo(x + direction, y + this.arrowHalfWidth);
        p.lineTo(x + direction, y - this.arrowHalfWidth);
        p.close();
        canvas.drawPath(p, paint);
    }

    /**
     * Triangle with its tip at (x, y) and its base direction units below: a positive direction
     * points it up, a negative one points it down.
     */
    public final void drawArrowLeft(float x, float y, float direction) {
        Path p = new Path();
        p.moveTo(x, y);
        p.lineTo(x - arrowHalfWidth, y + direction);
        p.lineTo(x + arrowHalfWidth, y + direction);
        p.close();
        canvas.drawPath(p, paint);
    }

    public final void drawAngleMark(float angle, String label) {
        setupPaint(Color.parseColor("#0084d6"), convert.scale(0.2f), Paint.Style.FILL);
        canvas.save();
        // Rotating about the mark's origin swings the lineLength line by angle degrees from
        // straight up. The inner save/restore undoes the label's extra -90 turn and the outer one
        // undoes this rotation.
        canvas.rotate(angle, x, y);
        canvas.drawLine(x, y, x, y - lineLength, paint);


        float offset = convert.scale(-4f);
        canvas.save();
        canvas.rotate(-90f, x + offset, y - lineLength / 2);
        canvas.drawText(label, x + offset, y - lineLength / 2, paint);
        canvas.restore();
        canvas.restore();
        // Drawn after both restores, so this text stays unrotated, just above the origin.
        canvas.drawText("a", x, y + convert.scale(-5f), paint);
    }

    public final void drawHorizontalDimension(float length, String label, float yOffset, float xOffset) {
        setupPaint(Color.parseColor("#666768"), convert.scale(0.8f), Paint.Style.FILL);

        float leftX = x;
        float startY = y;
        float[] points1 = new float[10];

        int i;
        // Five dots down a column at x, tickSpacing apart, mark the left end.
        for (i = 0; i < 10; ++i) {
            if (i % 2 == 0) {
                points1[i] = leftX;
            } else {
                points1[i] = startY;
                startY += tickSpacing;
            }
        }

        canvas.drawPoints(points1, paint);

        // The arrows point outward, with a tip at each end and the base toward the middle.
        drawArrowRight(x, y + arrowOffset, arrowHalfWidth);
        canvas.drawLine(x, y + arrowOffset, x + length, y + arrowOffset, paint);
        drawArrowRight(x + length, y + arrowOffset, -arrowHalfWidth);

        float startX = x + length;
        float yPos = y;
        float[] points2 = new float[10];

        for (int j = 0; j < 10; ++j) {
            if (j % 2 == 0) {
                points2[j] = startX;
            } else {
                points2[j] = yPos;
                yPos += tickSpacing;
            }
        }

        canvas.drawPoints(points2, paint);

        // The label is centred on the span, then moved by xOffset and yOffset.
        canvas.drawText(label, x + length / 2 + xOffset, y + yOffset, paint);
    }

    /** drawVerticalDimension under the name the brick detail calls. */
    public static void drawLabeledDimension$default(DimensionPainter painter, float length, String label, float xOffset, float yOffset, int flags) {
        drawVerticalDimension(painter, length, label, xOffset, yOffset, flags);
    }

    /** drawHorizontalDimension under the name the brick detail calls. */
    public final void drawHorizontal(float length, String label, float yOffset, float xOffset) {
        drawHorizontalDimension(length, label, yOffset, xOffset);
    }
}
