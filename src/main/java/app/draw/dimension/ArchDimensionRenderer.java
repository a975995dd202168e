/*
 * Places dimension annotations on the arch drawing by setting the shared painter's x and y from
 * the model's origin, padding and geometry, then calling one of its draw methods, so the position
 * must be set before each draw. The horizontal offset is fixed at construction from
 * ArchGlobals.angle, but the angle marks read it again on every call.
 */
package app.draw.dimension;

import android.graphics.Canvas;

import app.model.ArchDrawModel;
import globals.ArchGlobals;

public final class ArchDimensionRenderer {

    public final ArchDrawModel model;
    public final float offset;
    public final DimensionPainter painter;

    public ArchDimensionRenderer(ArchDrawModel convert, Canvas canvas) {
        model = convert;
        painter = new DimensionPainter(convert, canvas);

        // Past 180 degrees every dimension shifts right by radius minus half the width: radius 100
        // and width 80 give an offset of 60; at 180 or less it is 0.
        offset = ArchGlobals.angle > 180.0 ?
                convert.geometry.radius - convert.geometry.width / 2 : 0f;
    }

    public final void drawDiameterDimension(float diameter) {
        painter.x = model.originX + diameter + offset + model.geometry.padding;
        painter.y = model.originY + diameter / 2 + model.geometry.height + model.geometry.padding - model.scale(7f);
        // The span runs from the diameter to the full width: width 200 and diameter 40 give a
        // 160-long line that starts 40 past the origin.
        painter.drawHorizontalDimension(model.geometry.width - diameter, "d", model.scale(18f), -model.geometry.width / 4);
    }

    public final void drawHeightDimension(float height) {

        painter.x = model.originX + height / 2 + model.geometry.width / 2 - model.scale(7f) + offset + model.geometry.padding;
        painter.y = model.originY + height + model.geometry.padding;
        DimensionPainter.drawVerticalDimension(painter, model.geometry.height - height, "h",
                model.scale(2f), -model.geometry.height / 4, 16);
    }

    public final void drawAngleDimension(float radius) {

        painter.x = model.originX + radius / 2 + model.geometry.width / 2 + offset + model.geometry.padding;
        painter.y = model.originY + radius / 2 + model.geometry.padding + model.geometry.radius;
        painter.drawAngleMark((float) (ArchGlobals.angle / 2.0), "r");
        painter.drawAngleMark(-(float) (ArchGlobals.angle / 2.0), "");
    }
}
