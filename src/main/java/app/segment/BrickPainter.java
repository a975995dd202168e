/*
 * Draws a ring of bricks and mortar joints around an arch centre on an Android Canvas, taking
 * pixel sizes from the model's geometry and counts and angles from ArchGlobals. drawRing computes
 * the centre and rotates the canvas to each joint position to draw a joint. It then rotates to the
 * mid-points between joints and calls drawBrick for each brick. idx 0 draws tapered bricks with
 * straight joints, and any other value draws rectangular bricks with tapered joints. Each shape is
 * drawn unrotated on the horizontal line left of the centre, and the canvas rotation carries it
 * around the ring.
 */
package app.segment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.draw.BaseDrawer;
import app.globals.ArchGlobals;
import app.model.ArchDrawModel;
import app.model.ArchGeometry;
import app.arch.model.ArchShape;

public final class BrickPainter extends BaseDrawer {
    public final int idx;
    /**
     * Angle in degrees that the ring spans, read from ArchGlobals.angle when the painter is built,
     * so a later change to the global needs a new painter; for idx 1 it holds 2 × margin instead,
     * which ScalePainter uses as an inset in pixels.
     */
    public final float startAngle;

    public BrickPainter(ArchDrawModel archDrawModel, int variant) {
        super(archDrawModel);
        this.idx = variant;
        if (variant != 1) {
            if (variant != 2) {
                this.startAngle = (float) ArchGlobals.angle;
                return;
            } else {
                this.startAngle = (float) ArchGlobals.angle;
                return;
            }
        }
        this.startAngle = archDrawModel.margin * 2;
    }

    /**
     * Draws one brick lying on the horizontal through the ring centre, reaching from radius +
     * brickLength to radius left of it; shift is subtracted here exactly as in drawRing's centre,
     * so the brick stays on the ring. x and y are left at the last corner drawn.
     */
    public final void drawBrick(Canvas canvas, float strokeWidth, float shift) {
        Paint paint = this.paint;
        int variant = this.idx;
        ArchDrawModel archDrawModel = this.model;
        if (variant == 0) {
            // tapered brick: full height on the inner side, shorter on the outer side
            setPaint(Color.parseColor("#712f1b"), 2.0f, Paint.Style.FILL);
            ArchGeometry archGeometry = archDrawModel.geometry;
            float brickHeight = archGeometry.brickHeight;
            float taper = brickHeight - archGeometry.brickEndHeight;
            float half = strokeWidth / 2;
            this.x = (archDrawModel.originX + half) - shift;
            // y starts at the bottom of the outer end: the centre line plus half the brick height.
            this.y = brickHeight / 2 + (archDrawModel.originY + half + archGeometry.radius) + archGeometry.brickLength;
            Path path = new Path();
            path.moveTo(this.x, this.y);
            this.y = this.y - archGeometry.brickHeight;
            path.lineTo(this.x, this.y);
            this.x += archGeometry.brickLength;
            // The end nearer the centre is brickEndHeight tall and centred on the same line, so it
            // starts taper / 2 below the top; heights 60 and 40 give a 10 px step at top and
            // bottom.
            this.y += taper / 2;
            path.lineTo(this.x, this.y);
            this.y += archGeometry.brickEndHeight;
            path.lineTo(this.x, this.y);
            path.close();
            canvas.drawPath(path, paint);
            return;
        }
        setPaint(Color.parseColor("#712f1b"), 2.0f, Paint.Style.FILL);
        float half = strokeWidth / 2;
        float left = (archDrawModel.originX + half) - shift;
        this.x = left;
        ArchGeometry archGeometry = archDrawModel.geometry;
        float brickHeight = archGeometry.brickHeight;
        float brickLength = archGeometry.brickLength;
        // Rectangular brick: full brickHeight at both ends, centred on the line through the ring
        // centre.
        float top = archDrawModel.originY + half + archGeometry.radius - brickHeight / 2 + brickLength;
        this.y = top;
        canvas.drawRect(left, top, brickLength + left, top + brickHeight, paint);
    }

    /**
     * Draws all joints first and then all bricks, each pass inside its own save/restore so its
     * rotations do not carry over to later drawing; strokeWidth offsets positions by half its
     * value.
     */
    public final void drawRing(Canvas canvas, float strokeWidth) {
        Paint paint = this.paint;
        float shift = 0.0f;
        int variant = this.idx;
        ArchDrawModel archDrawModel = this.model;
        float sweep = this.startAngle;
        if (variant == 0) {
            if (sweep <= 180.0f) {
                // At 180 degrees or less, the centre and every shape move left by radius − span/2;
                // radius 500 and span 800 give a shift of 100.
                shift = archDrawModel.geometry.radius - archDrawModel.geometry.span / 2;
            }
            float half = strokeWidth / 2;
            ArchGeometry archGeometry = archDrawModel.geometry;
            float centerX = archDrawModel.originX + half + archGeometry.radius + archGeometry.brickLength - shift;
            float centerY = archDrawModel.originY + half + archGeometry.radius + archGeometry.brickLength;
            // A brickCount that rounds to 0 draws one joint and no bricks.
            long count = Math.round(ArchGlobals.brickCount);
            float step = sweep / count;
            // canvas.rotate adds to the current rotation: the first turn goes to the start angle,
            // and each later turn adds one step. With a sweep of 120 and 4 bricks, step is 30 and
            // the start is 210 − 180 = 30, so joints fall at 30, 60, 90, 120 and 150 degrees.
            float rotation = computeEndAngle() - 180;
            canvas.save();
            // one joint more than bricks, every brick sits between two joints
            for (long j = 0; j < count + 1; j++) {
                canvas.rotate(rotation, centerX, centerY);
                setPaint(Color.parseColor("#f5f5dc"), 2.0f, Paint.Style.FILL);
                float left = (archDrawModel.originX + half) - shift;
                this.x = left;
                float top = archDrawModel.originY + half + archGeometry.radius - archGeometry.jointHeight / 2 + archGeometry.brickLength;
                this.y = top;
                canvas.drawRect(left, top, archGeometry.brickLength + left - strokeWidth / 4, archGeometry.jointHeight + top, paint);
                rotation = step;
            }
            canvas.restore();
            // Bricks start half a step further on, so they sit midway between joints: 45, 75, 105
            // and 135 degrees in the example above.
            float brickRotation = step / 2 + (computeEndAngle() - 180);
            canvas.save();
            for (long j2 = 0; j2 < count; j2++) {
                canvas.rotate(brickRotation, centerX, centerY);
                drawBrick(canvas, strokeWidth, shift);
                brickRotation = step;
            }
            canvas.restore();
            // The centre dot is shown only when the cut-brick shape is selected.
            if (ArchGlobals.currentShape == ArchShape.SEGMENTAL_BRICK_CUT) {
                drawHighlight(canvas, centerX, centerY);
                return;
            }
            return;
        }
        if (sweep <= 180.0f) {
            shift = archDrawModel.geometry.radius - archDrawModel.geometry.span / 2;
        }
        float half = strokeWidth / 2;
        ArchGeometry archGeometry = archDrawModel.geometry;
        float centerX = archDrawModel.originX + half + archGeometry.radius + archGeometry.brickLength - shift;
        float centerY = archDrawModel.originY + half + archGeometry.radius + archGeometry.brickLength;
        long count = Math.round(ArchGlobals.brickCount);
        float step = sweep / count;
        float rotation = computeEndAngle() - 180;
        canvas.save();
        for (long j3 = 0; j3 < count + 1; j3++) {
            canvas.rotate(rotation, centerX, centerY);
            setPaint(Color.parseColor("#f5f5dc"), 2.0f, Paint.Style.FILL);
            // tapered joint, narrowed by the cosine of half a brick's angle
            float taper = (archGeometry.jointStartHeight - archGeometry.jointEndHeight) / 2;
            // The joint is shortened to brickLength × cos(half the angle per brick) and centred
            // along the brick's length. With 120 degrees and 4 bricks, cos 15° ≈ 0.966, so 100 px
            // becomes about 96.6 px, trimming about 1.7 px at each end. The angle comes from
            // ArchGlobals.angle, not startAngle.
            float left = (archGeometry.brickLength - (float) (archDrawModel.geometry.brickLength * Math.cos(Math.toRadians(ArchGlobals.angle / ArchGlobals.brickCount / 2.0d)))) / 2
                    + ((archDrawModel.originX + half) - shift);
            float base = archDrawModel.originY + half + archGeometry.radius;
            // The joint's left end, farther from the centre, is jointStartHeight tall; its right
            // end is jointEndHeight. Both are centred on the line through the centre.
            float bottom = archGeometry.jointStartHeight / 2 + base + archGeometry.brickLength;
            Path path = new Path();
            path.moveTo(left, bottom);
            float top = bottom - archGeometry.jointStartHeight;
            path.lineTo(left, top);
            float right = (float) (archDrawModel.geometry.brickLength * Math.cos(Math.toRadians(ArchGlobals.angle / ArchGlobals.brickCount / 2.0d))) - strokeWidth / 4 + left;
            float rightTop = top + taper;
            path.lineTo(right, rightTop);
            path.lineTo(right, rightTop + archGeometry.jointEndHeight);
            path.close();
            canvas.drawPath(path, paint);
            rotation = step;
        }
        canvas.restore();
        float brickRotation = step / 2 + (computeEndAngle() - 180);
        canvas.save();
        for (long j4 = 0; j4 < count; j4++) {
            canvas.rotate(brickRotation, centerX, centerY);
            drawBrick(canvas, strokeWidth, shift);
            brickRotation = step;
        }
        canvas.restore();
        // The centre dot is shown only for the uncut-brick shape.
        if (ArchGlobals.currentShape == ArchShape.SEGMENTAL_BRICK_UNCUT) {
            drawHighlight(canvas, centerX, centerY);
        }
    }

    /**
     * Start angle of the ring in Android's degrees, clockwise from east, chosen so the sweep is
     * symmetric about 270 (straight up): a sweep of 120 gives 210 and ends at 330. drawRing
     * subtracts 180 because each shape starts at the 180-degree position.
     */
    public final float computeEndAngle() {
        int variant = this.idx;
        float sweep = this.startAngle;
        return variant != 1 ? variant != 2 ? ((180 - sweep) / 2) + 180 : ((180 - sweep) / 2) + 180 : ((180 - sweep) / 2) + 180;
    }

    /**
     * Fills a blue dot of radius toPixels(2) on the given point, which drawRing passes as the ring
     * centre.
     */
    public final void drawHighlight(Canvas canvas, float centerX, float centerY) {
        Paint paint = this.paint;
        ArchDrawModel archDrawModel = this.model;
        float radius = archDrawModel.toPixels(2.0f);
        RectF rectF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        setPaint(Color.parseColor("#0084d6"), 2.0f, Paint.Style.FILL);
        canvas.drawArc(rectF, 0.0f, 360.0f, false, paint);
    }
}
