package app.segment;

import android.graphics.Canvas;

import app.draw.dimension.DimensionPainter;
import app.globals.ArchGlobals;
import app.model.ArchDrawModel;
import app.model.ArchGeometry;

public final class GeometryHolder {
    public final ArchDrawModel config;
    public final float doubleWidth;
    public final float halfSpan;
    public final double sideOffset;
    public final float width;
    public final DimensionPainter writer;

    /**
     * halfSpan is the pixel gap at each side of the short end. sideOffset is the same half difference
     * taken from the global heights and used as its label. The insets are 2 × margin and margin.
     */
    public GeometryHolder(ArchDrawModel archDrawModel, Canvas canvas) {
        this.config = archDrawModel;
        this.writer = new DimensionPainter(archDrawModel, canvas);
        ArchGeometry archGeometry = archDrawModel.geometry;
        this.halfSpan = (archGeometry.brickHeight - archGeometry.brickEndHeight) / 2;
        this.sideOffset = (ArchGlobals.brickWidth - ArchGlobals.innerBrickWidth) / 2;
        float margin = archDrawModel.margin;
        this.doubleWidth = 2 * margin;
        this.width = margin;
    }
}
