/*
 * Sizes and draws a segmental arch in one of three forms and adds its dimension lines. idx 1 draws
 * a ring of rectangular bricks with tapered joints, idx 0 a ring of tapered bricks, and idx 2 a
 * plain stroked arc. The brick rings are delegated to BrickPainter. The constructor sets the
 * model's realWidth from the global angle, span, radius and brick height, runs computeGeometry and
 * writes the resulting extent to ContentLayout.archHeight. draw paints the arch and then calls
 * drawDetails for the dimensions.
 */
package app.segment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import layout.ContentLayout;
import app.converter.ScaledConverter;
import app.draw.dimension.ArchDimensionRenderer;
import app.globals.ArchGlobals;
import app.model.ArchDrawModel;
import app.model.ArchGeometry;
import app.arch.model.ArchShape;

public final class SegmentDrawable {
    /**
     * Copy of ArchGlobals.angle at construction; sizing and the plain arc use this copy, while the
     * brick rings and drawDetails read the global itself.
     */
    public final double angle;
    /**
     * The model's margin, used as padding in computeHeight.
     */
    public final float baseWidth;
    public final ArchDrawModel convert;
    public final int idx;
    /**
     * Stroke width in pixels, set only for idx 2; otherwise it stays at 0, so the brick rings get
     * a strokeWidth of 0.
     */
    public float offset;

    public SegmentDrawable(ArchDrawModel archDrawModel, int variant) {
        this.idx = variant;
        if (variant == 1) {
            this.convert = archDrawModel;
            this.angle = ArchGlobals.angle;
            this.baseWidth = archDrawModel.margin;
            if (!(ArchGlobals.angle <= 180.0d)) {
                // Beyond a half circle the width is the full diameter plus a brick height on each
                // side; up to 180 degrees the chord span is used instead, so span 800 and
                // brickHeight 100 give 1000.
                archDrawModel.realWidth = (ArchGlobals.radius * 2) + (ArchGlobals.brickHeight * 2);
            } else {
                archDrawModel.realWidth = ArchGlobals.span + (ArchGlobals.brickHeight * 2);
            }
            archDrawModel.computeGeometry();
            // Written after computeGeometry, so the shared layout value carries the new extent.
            ContentLayout.archHeight = archDrawModel.geometry.extent;
            if (archDrawModel.autoPosition) {
                updateOffset();
                return;
            }
            return;
        }
        if (variant != 2) {
            this.convert = archDrawModel;
            this.angle = ArchGlobals.angle;
            this.baseWidth = archDrawModel.margin;
            if (!(ArchGlobals.angle <= 180.0d)) {
                archDrawModel.realWidth = (ArchGlobals.radius * 2) + (ArchGlobals.brickHeight * 2);
            } else {
                archDrawModel.realWidth = ArchGlobals.span + (ArchGlobals.brickHeight * 2);
            }
            archDrawModel.computeGeometry();
            ContentLayout.archHeight = archDrawModel.geometry.extent;
            if (archDrawModel.autoPosition) {
                updateOffset();
                return;
            }
            return;
        }
        this.convert = archDrawModel;
        this.angle = ArchGlobals.angle;
        this.baseWidth = archDrawModel.margin;
        // The plain arc has no brick border: it uses the span below 180 degrees and the diameter
        // from 180 on, so radius 400 at 200 degrees gives 800.
        archDrawModel.realWidth = ArchGlobals.angle < 180.0d ? ArchGlobals.span : ArchGlobals.radius * 2;
        archDrawModel.computeGeometry();
        ContentLayout.archHeight = archDrawModel.geometry.extent;
        // only the plain arc is drawn with a stroke width
        this.offset = archDrawModel.toPixels(2.0f);
        if (archDrawModel.autoPosition) {
            updateOffset();
        }
    }

    /**
     * Height in pixels reserved for the drawing. The base is the radius when the angle is from 60
     * to 180 degrees inclusive, otherwise the full extent. Brick forms add room for the ring:
     * below 215 degrees 2 × margin + brickLength, below 280 two brick lengths, and beyond that
     * margin + two brick lengths, so 240 degrees adds 2 × brickLength. Any other idx adds only 2 ×
     * margin.
     */
    public final float computeHeight() {
        int variant = this.idx;
        float margin = this.baseWidth;
        double angle = this.angle;
        float extra;
        ArchDrawModel archDrawModel = this.convert;
        if (variant == 1) {
            if (angle < 215.0d) {
                extra = (margin * 2) + archDrawModel.geometry.brickLength;
            } else if (angle < 280.0d) {
                extra = archDrawModel.geometry.brickLength * 2;
            } else {
                extra = margin + (archDrawModel.geometry.brickLength * 2);
            }
            return (!(angle < 60.0d) && !(angle > 180.0d) ? archDrawModel.geometry.radius : archDrawModel.geometry.extent) + extra;
        }
        if (variant == 0) {
            if (angle < 215.0d) {
                extra = (margin * 2) + archDrawModel.geometry.brickLength;
            } else if (angle < 280.0d) {
                extra = archDrawModel.geometry.brickLength * 2;
            } else {
                extra = margin + (archDrawModel.geometry.brickLength * 2);
            }
            return (!(angle < 60.0d) && !(angle > 180.0d) ? archDrawModel.geometry.radius : archDrawModel.geometry.extent) + extra;
        }
        return (margin * 2) + (!(angle < 60.0d) && !(angle > 180.0d) ? archDrawModel.geometry.radius : archDrawModel.geometry.extent);
    }

    /**
     * Width in pixels: span or diameter plus the stroke offset, with a brick length added on each
     * side for the brick forms; span 800, offset 0 and brickLength 100 give 1000 at 120 degrees.
     */
    public final float computeWidth() {
        int variant = this.idx;
        float offset = this.offset;
        ArchDrawModel archDrawModel = this.convert;
        double angle = this.angle;
        if (variant != 0 && variant != 1) {
            return (angle < 180.0d ? archDrawModel.geometry.span : archDrawModel.geometry.radius * 2) + offset;
        }
        float width = (angle <= 180.0d ? archDrawModel.geometry.span : archDrawModel.geometry.radius * 2) + offset;
        return (archDrawModel.geometry.brickLength * 2) + width;
    }

    /**
     * Places the drawing 50 below ContentLayout.contentHeight; every idx uses the same rule.
     */
    public final void updateOffset() {
        int variant = this.idx;
        ArchDrawModel archDrawModel = this.convert;
        if (variant == 1) {
            archDrawModel.originY = ContentLayout.contentHeight + 50.0f;
            computeHeight();
        } else if (variant != 2) {
            archDrawModel.originY = ContentLayout.contentHeight + 50.0f;
            computeHeight();
        } else {
            archDrawModel.originY = ContentLayout.contentHeight + 50.0f;
            computeHeight();
        }
    }

    /**
     * Paints the arch for this idx, then its dimensions through drawDetails in every case.
     */
    public final void draw(Canvas canvas) {
        int variant = this.idx;
        float offset = this.offset;
        ArchDrawModel archDrawModel = this.convert;
        if (variant == 1) {
            // idx 1 maps to BrickPainter idx 2, the rectangular-brick ring.
            new BrickPainter(archDrawModel, 2).drawRing(canvas, offset);
        } else if (variant == 0) {
            new BrickPainter(archDrawModel, 0).drawRing(canvas, offset);
        } else {
            ScaledConverter scaledConverter = new ScaledConverter(archDrawModel);
            scaledConverter.setPaint(Color.parseColor("#8a3000"), offset, Paint.Style.STROKE);
            ArchDrawModel archDrawModel2 = scaledConverter.model;
            float half = offset / 2;
            float left = scaledConverter.x = archDrawModel2.originX + half;
            float top = scaledConverter.y = archDrawModel2.originY + half;
            float sweep = (float) angle;
            ArchGeometry archGeometry = archDrawModel2.geometry;
            // a flat segment is shifted so that its chord is centred
            float shift = sweep < 180.0f ? archGeometry.radius - (archGeometry.span / 2) : 0.0f;
            // The circle centre is radius in from the arc box's left and top, minus the same
            // shift; radius 500 and span 800 move it 100 to the left.
            float centerX = (left + archGeometry.radius) - shift;
            float centerY = top + archGeometry.radius;
            float arcLeft = scaledConverter.x - shift;
            float arcTop = scaledConverter.y;
            float diameter = archGeometry.radius * 2;
            // Bounding square of the full circle, 2 × radius on each side, shifted with the
            // centre.
            RectF rectF = new RectF(arcLeft, arcTop, diameter + arcLeft, diameter + arcTop);
            Path path = new Path();
            // The arc starts at (180 − sweep) / 2 + 180 degrees, clockwise from east, so it is
            // symmetric about the top: a sweep of 120 runs from 210 to 330. forceMoveTo starts a
            // new contour at the arc's start.
            path.arcTo(rectF, ((180 - sweep) / 2) + 180, sweep, true);
            Paint paint = scaledConverter.paint;
            canvas.drawPath(path, paint);
            // The dot marks the circle centre only when the plain segmental shape is selected.
            if (ArchGlobals.currentShape == ArchShape.SEGMENTAL) {
                float dot = archDrawModel2.toPixels(2.0f);
                RectF dotRect = new RectF(centerX - dot, centerY - dot, centerX + dot, centerY + dot);
                scaledConverter.setPaint(Color.parseColor("#0084d6"), 2.0f, Paint.Style.FILL);
                canvas.drawArc(dotRect, 0.0f, 360.0f, false, paint);
            }
        }
        drawDetails(canvas);
    }

    /**
     * Adds the dimension lines: diameter and height for every form, and the angle only above 60
     * degrees and when the selected shape matches this form. The plain arc draws height before
     * diameter and passes its stroke offset to the angle dimension; the brick forms pass 0.
     */
    public final void drawDetails(Canvas canvas) {
        int variant = this.idx;
        float offset = this.offset;
        ArchDrawModel archDrawModel = this.convert;
        if (variant == 1) {
            ArchDimensionRenderer archDimensionRenderer = new ArchDimensionRenderer(archDrawModel, canvas);
            archDimensionRenderer.drawDiameterDimension(offset);
            archDimensionRenderer.drawHeightDimension(offset);
            if (ArchGlobals.angle > 60.0d) {
                if (ArchGlobals.currentShape == ArchShape.SEGMENTAL_BRICK_UNCUT) {
                    archDimensionRenderer.drawAngleDimension(0.0f);
                    return;
                }
                return;
            }
            return;
        }
        if (variant == 0) {
            ArchDimensionRenderer archDimensionRenderer2 = new ArchDimensionRenderer(archDrawModel, canvas);
            archDimensionRenderer2.drawDiameterDimension(offset);
            archDimensionRenderer2.drawHeightDimension(offset);
            if (ArchGlobals.angle > 60.0d) {
                if (ArchGlobals.currentShape == ArchShape.SEGMENTAL_BRICK_CUT) {
                    archDimensionRenderer2.drawAngleDimension(0.0f);
                    return;
                }
                return;
            }
            return;
        }
        ArchDimensionRenderer archDimensionRenderer3 = new ArchDimensionRenderer(archDrawModel, canvas);
        archDimensionRenderer3.drawHeightDimension(offset);
        archDimensionRenderer3.drawDiameterDimension(offset);
        if (ArchGlobals.angle > 60.0d) {
            if (ArchGlobals.currentShape == ArchShape.SEGMENTAL) {
                archDimensionRenderer3.drawAngleDimension(offset);
            }
        }
    }
}
