package app.painter;

import android.graphics.Canvas;

import app.draw.dimension.DimensionPainter;
import app.model.ArchDrawModel;

/**
 * Positions the uncut brick's dimensions: offset is the inset from the origin (2 × margin), gap the
 * distance of a dimension from its side (margin), jointShift how far the inner joint side sits in
 * from the outer one.
 */
public final class LabelPainter {
    public final ArchDrawModel model;
    public final float offset;
    public final float gap;
    public final DimensionPainter painter;
    public final float jointShift;

    public LabelPainter(ArchDrawModel model, Canvas canvas) {
        this.model = model;
        this.painter = new DimensionPainter(model, canvas);
        this.offset = model.margin * 2;
        this.gap = model.margin;
        this.jointShift = (model.geometry.jointStartHeight - model.geometry.jointEndHeight) / 2;
    }
}
