/*
 * Draws a detail view of one brick and one mortar joint, with dimension labels, for either brick
 * style. The constructor sets the model's realWidth and runs computeGeometry, so every later pixel
 * value comes from that geometry. drawAll then paints the shapes in drawFront and puts the
 * dimension lines over them in drawBack. idx 0 shows a tapered brick with a straight joint and
 * takes its offsets from GeometryHolder; any other idx shows a rectangular brick with a tapered
 * joint and uses LinePainter and LabelPainter. computeHeight and computeWidth report the space the
 * view needs.
 */
package app.segment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import layout.ContentLayout;
import app.draw.dimension.DimensionPainter;
import app.globals.ArchGlobals;
import app.model.ArchDrawModel;
import app.model.ArchGeometry;
import app.painter.LabelPainter;
import app.painter.LinePainter;
import app.units.NumberFormatter;

public final class ScalePainter {
    /**
     * 0 selects the tapered-brick view; any other value selects the rectangular-brick view.
     */
    public final int idx;
    /**
     * Copy of the model's margin at construction, used as the padding unit in computeHeight and
     * computeWidth.
     */
    public final float unit;
    /**
     * Always the ArchDrawModel passed to the constructor, cast back at each use.
     */
    public final Object writer;

    public ScalePainter(ArchDrawModel archDrawModel, int variant) {
        this.idx = variant;
        if (variant != 1) {
            this.writer = archDrawModel;
            this.unit = archDrawModel.margin;
            double width = ArchGlobals.brickHeight;
            double minWidth = ArchGlobals.brickWidth * 2;
            // the drawing is at least twice as wide as it is high
            width = width < minWidth ? minWidth : width;
            // Without autoPosition the real width gets 40 % extra, so 200 becomes 280;
            // computeGeometry is called only after realWidth is set.
            archDrawModel.realWidth = !archDrawModel.autoPosition ? width * 1.4f : width;
            archDrawModel.computeGeometry();
            if (archDrawModel.autoPosition) {
                updateOffset();
                return;
            }
            return;
        }
        this.writer = archDrawModel;
        this.unit = archDrawModel.margin;
        double width2 = ArchGlobals.brickHeight;
        double minWidth2 = ArchGlobals.brickWidth * 2;
        width2 = width2 < minWidth2 ? minWidth2 : width2;
        archDrawModel.realWidth = !archDrawModel.autoPosition ? width2 * 1.4f : width2;
        archDrawModel.computeGeometry();
        if (archDrawModel.autoPosition) {
            updateOffset();
        }
    }

    /**
     * Height in pixels: brick plus joint plus padding, 5 units for idx 0 and 4 otherwise;
     * brickHeight 60, jointHeight 10 and unit 8 give 110 for idx 0.
     */
    public final float computeHeight() {
        int variant = this.idx;
        float unit = this.unit;
        Object obj = this.writer;
        if (variant == 0) {
            return (((ArchDrawModel) obj).geometry.brickHeight + ((ArchDrawModel) obj).geometry.jointHeight) + (5.0f * unit);
        }
        return (((ArchDrawModel) obj).geometry.brickHeight + ((ArchDrawModel) obj).geometry.jointStartHeight) + (unit * 4.0f);
    }

    /**
     * Width in pixels: brick length plus 5 units for idx 0 or 4 otherwise; length 100 and unit 8
     * give 140 or 132.
     */
    public final float computeWidth() {
        int variant = this.idx;
        float unit = this.unit;
        Object obj = this.writer;
        if (variant == 0) {
            return ((ArchDrawModel) obj).geometry.brickLength + (5.0f * unit);
        }
        return ((ArchDrawModel) obj).geometry.brickLength + (4.0f * unit);
    }

    /**
     * Draws the dimension lines, moving the shared DimensionPainter's x and y to the start of each
     * dimension before drawing it. Pixel lengths come from the geometry and label text from the
     * globals: the horizontal line over brickLength reads ArchGlobals.brickHeight, and the
     * vertical line over brickHeight reads ArchGlobals.brickWidth.
     */
    public final void drawBack(Canvas canvas) {
        int variant = this.idx;
        if (variant != 0) {
            LabelPainter labelPainter = new LabelPainter((ArchDrawModel) this.writer, canvas);
            ArchDrawModel archDrawModel = labelPainter.model;
            float originX = archDrawModel.originX;
            float inset = labelPainter.offset;
            float gap = labelPainter.gap;
            DimensionPainter dimensionPainter = labelPainter.painter;
            // Brick height is measured one gap left of the brick, starting at its top.
            dimensionPainter.x = (originX + inset) - gap;
            dimensionPainter.y = archDrawModel.originY + inset;
            ArchGeometry archGeometry = archDrawModel.geometry;
            DimensionPainter.drawLabeledDimension$default(dimensionPainter, archGeometry.brickHeight, NumberFormatter.formatLength(ArchGlobals.brickWidth), archDrawModel.toPixels(0.0f), 0.0f, 24);
            dimensionPainter.x = archDrawModel.originX + inset;
            // Brick length is measured one gap above the brick.
            dimensionPainter.y = (archDrawModel.originY + inset) - gap;
            dimensionPainter.drawHorizontal(archGeometry.brickLength, NumberFormatter.formatLength(ArchGlobals.brickHeight), archDrawModel.toPixels(0.0f), 0.0f);
            dimensionPainter.x = (archDrawModel.originX + inset) - gap;
            // The joint's start height is measured on the left, from one gap below the brick.
            dimensionPainter.y = archDrawModel.originY + inset + archGeometry.brickHeight + gap;
            DimensionPainter.drawLabeledDimension$default(dimensionPainter, archGeometry.jointStartHeight, NumberFormatter.formatLength(ArchGlobals.jointOutside), archDrawModel.toPixels(0.0f), 0.0f, 24);
            dimensionPainter.x = archDrawModel.originX + inset + archGeometry.brickLength;
            // The joint's end height is measured at the brick's right end, moved down by the
            // painter's jointShift.
            dimensionPainter.y = archDrawModel.originY + inset + archGeometry.brickHeight + gap + labelPainter.jointShift;
            DimensionPainter.drawLabeledDimension$default(dimensionPainter, archGeometry.jointEndHeight, NumberFormatter.formatLength(ArchGlobals.jointInside), archDrawModel.toPixels(22.0f), 0.0f, 24);
            return;
        }
        // Tapered-brick view: GeometryHolder's halfSpan places the label for the short end and the
        // gaps above and below it.
        GeometryHolder geometryHolder = new GeometryHolder((ArchDrawModel) this.writer, canvas);
        ArchDrawModel archDrawModel = geometryHolder.config;
        float originX = archDrawModel.originX;
        float inset = geometryHolder.doubleWidth;
        float gap = geometryHolder.width;
        DimensionPainter dimensionPainter = geometryHolder.writer;
        dimensionPainter.x = (originX + inset) - gap;
        dimensionPainter.y = archDrawModel.originY + inset;
        ArchGeometry archGeometry = archDrawModel.geometry;
        DimensionPainter.drawLabeledDimension$default(dimensionPainter, archGeometry.brickHeight, NumberFormatter.formatLength(ArchGlobals.brickWidth), archDrawModel.toPixels(0.0f), 0.0f, 24);
        dimensionPainter.x = archDrawModel.originX + inset;
        dimensionPainter.y = (archDrawModel.originY + inset) - gap;
        dimensionPainter.drawHorizontal(archGeometry.brickLength, NumberFormatter.formatLength(ArchGlobals.brickHeight), archDrawModel.toPixels(0.0f), 0.0f);
        dimensionPainter.x = archDrawModel.originX + inset + archGeometry.brickLength;
        // The short end starts halfSpan below the brick top; brick heights of 60 and 40 give 10.
        dimensionPainter.y = archDrawModel.originY + inset + geometryHolder.halfSpan;
        DimensionPainter.drawLabeledDimension$default(dimensionPainter, archGeometry.brickEndHeight, NumberFormatter.formatLength(ArchGlobals.innerBrickWidth), archDrawModel.toPixels(34.0f), 0.0f, 24);
        dimensionPainter.x = archDrawModel.originX + inset + archGeometry.brickLength;
        dimensionPainter.y = archDrawModel.originY + inset;
        // Upper gap, from the brick top down to the short end.
        float halfSpan = geometryHolder.halfSpan;
        double sideOffset = geometryHolder.sideOffset;
        DimensionPainter.drawLabeledDimension$default(dimensionPainter, halfSpan, NumberFormatter.formatLength(sideOffset), archDrawModel.toPixels(22.0f), 0.0f, 24);
        dimensionPainter.x = archDrawModel.originX + inset + archGeometry.brickLength;
        float top = archDrawModel.originY + inset;
        float lowerSpan = geometryHolder.halfSpan;
        // Lower gap, starting below the short end at top + halfSpan + brickEndHeight.
        dimensionPainter.y = top + lowerSpan + archGeometry.brickEndHeight;
        DimensionPainter.drawLabeledDimension$default(dimensionPainter, lowerSpan, NumberFormatter.formatLength(sideOffset), archDrawModel.toPixels(22.0f), 0.0f, 24);
        dimensionPainter.x = (archDrawModel.originX + inset) - gap;
        // The joint is measured 2 × gap below the brick; gap is the margin here, so this matches
        // drawFront, which places the joint 2 × margin below.
        dimensionPainter.y = (gap * 2) + (archDrawModel.originY + inset + archGeometry.brickHeight);
        DimensionPainter.drawLabeledDimension$default(dimensionPainter, archGeometry.jointHeight, NumberFormatter.formatLength(ArchGlobals.jointThickness), archDrawModel.toPixels(0.0f), 0.0f, 24);
    }

    /**
     * Draws the brick and the joint at an inset from the origin: 2 × margin for idx 0, through the
     * BrickPainter's startAngle, and the painter's offset otherwise.
     */
    public final void drawFront(Canvas canvas) {
        int variant = this.idx;
        if (variant != 0) {
            LinePainter linePainter = new LinePainter((ArchDrawModel) this.writer);
            linePainter.setPaint(Color.parseColor("#712f1b"), 2.0f, Paint.Style.FILL);
            ArchDrawModel archDrawModel = linePainter.model;
            float offset = linePainter.offset;
            float left = archDrawModel.originX + offset;
            linePainter.x = left;
            float top = archDrawModel.originY + offset;
            linePainter.y = top;
            ArchGeometry archGeometry = archDrawModel.geometry;
            Paint paint = linePainter.paint;
            canvas.drawRect(left, top, left + archGeometry.brickLength, top + archGeometry.brickHeight, paint);
            linePainter.setPaint(Color.parseColor("#f5f5dc"), 2.0f, Paint.Style.FILL);
            linePainter.x = archDrawModel.originX + offset;
            // The tapered joint starts below the brick, moved down by jointOffset, with its taller
            // end on the left.
            linePainter.y = archDrawModel.originY + offset + archGeometry.brickHeight + linePainter.jointOffset;
            float taper = (archGeometry.jointStartHeight - archGeometry.jointEndHeight) / 2;
            Path path = new Path();
            path.moveTo(linePainter.x, linePainter.y);
            linePainter.y += archGeometry.jointStartHeight;
            path.lineTo(linePainter.x, linePainter.y);
            // The joint length is brickLength × cos(taperAngle in degrees); a taperAngle of 15 and
            // a length of 100 give about 96.6.
            linePainter.x += (float) (Math.cos(Math.toRadians(linePainter.taperAngle)) * archGeometry.brickLength);
            // The right end is jointEndHeight tall and centred on the left end, reached by
            // stepping up half the height difference.
            linePainter.y -= taper;
            path.lineTo(linePainter.x, linePainter.y);
            linePainter.y -= archGeometry.jointEndHeight;
            path.lineTo(linePainter.x, linePainter.y);
            path.close();
            canvas.drawPath(path, paint);
            return;
        }
        // A BrickPainter with idx 1 is used only for its paint and position fields; its startAngle
        // then holds 2 × margin, the inset used below.
        BrickPainter brickPainter = new BrickPainter((ArchDrawModel) this.writer, 1);
        // A pale full-size rectangle is drawn first, behind the tapered brick, covering the area
        // of an uncut brick.
        brickPainter.setPaint(Color.parseColor("#faeeea"), 2.0f, Paint.Style.FILL);
        ArchDrawModel archDrawModel2 = brickPainter.model;
        float inset = brickPainter.startAngle;
        float left = archDrawModel2.originX + inset;
        brickPainter.x = left;
        float top = archDrawModel2.originY + inset;
        brickPainter.y = top;
        ArchGeometry archGeometry2 = archDrawModel2.geometry;
        float right = left + archGeometry2.brickLength;
        float bottom = top + archGeometry2.brickHeight;
        Paint paint = brickPainter.paint;
        canvas.drawRect(left, top, right, bottom, paint);
        brickPainter.setPaint(Color.parseColor("#712f1b"), 2.0f, Paint.Style.FILL);
        brickPainter.x = archDrawModel2.originX + inset;
        brickPainter.y = archDrawModel2.originY + inset;
        float taper = archGeometry2.brickHeight - archGeometry2.brickEndHeight;
        Path path2 = new Path();
        // Tapered outline: full height on the left and brickEndHeight on the right, centred; the
        // path runs down the left edge and then up through the right corners.
        path2.moveTo(brickPainter.x, brickPainter.y);
        float brickBottom = brickPainter.y + archGeometry2.brickHeight;
        brickPainter.y = brickBottom;
        path2.lineTo(brickPainter.x, brickBottom);
        brickPainter.x += archGeometry2.brickLength;
        brickPainter.y -= taper / 2;
        path2.lineTo(brickPainter.x, brickPainter.y);
        brickPainter.y -= archGeometry2.brickEndHeight;
        path2.lineTo(brickPainter.x, brickPainter.y);
        path2.close();
        canvas.drawPath(path2, paint);
        brickPainter.setPaint(Color.parseColor("#f5f5dc"), 2.0f, Paint.Style.FILL);
        float jointLeft = archDrawModel2.originX + inset;
        brickPainter.x = jointLeft;
        // The joint is a full-length rectangle 2 × margin below the brick.
        float jointTop = (archDrawModel2.margin * 2) + (archDrawModel2.originY + inset + archGeometry2.brickHeight);
        brickPainter.y = jointTop;
        canvas.drawRect(jointLeft, jointTop, jointLeft + archGeometry2.brickLength, jointTop + archGeometry2.jointHeight, paint);
    }

    /**
     * Front shapes are drawn first, so drawBack's dimension lines are painted over them.
     */
    public final void drawAll(Canvas canvas) {
        int variant = this.idx;
        if (variant != 1) {
            drawFront(canvas);
            drawBack(canvas);
        } else {
            drawFront(canvas);
            drawBack(canvas);
        }
    }

    /**
     * Places the drawing 50 below ContentLayout.contentTop for every idx.
     */
    public final void updateOffset() {
        // Called from the constructor after computeGeometry when autoPosition is set.
        int variant = this.idx;
        Object obj = this.writer;
        if (variant != 1) {
            ((ArchDrawModel) obj).originY = ContentLayout.contentTop + 50.0f;
            computeHeight();
        } else {
            ((ArchDrawModel) obj).originY = ContentLayout.contentTop + 50.0f;
            computeHeight();
        }
    }
}
