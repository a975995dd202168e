package app.painter;

import app.common.ArchGlobals;
import app.draw.BaseDrawer;
import app.model.ArchDrawModel;

/**
 * Draws the uncut brick and its joint: offset is the inset from the origin (2 × margin),
 * jointOffset the gap between brick and joint (margin), taperAngle half the angle one brick takes.
 */
public final class LinePainter extends BaseDrawer {
    public final float offset;
    public final float jointOffset;
    public final double taperAngle;

    public LinePainter(ArchDrawModel model) {
        super(model);
        this.offset = model.margin * 2;
        this.jointOffset = model.margin;
        this.taperAngle = ArchGlobals.angle / ArchGlobals.brickCount / 2.0d;
    }
}
