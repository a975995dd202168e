package app.model;

/**
 * The arch in pixels, filled by ArchDrawModel.computeGeometry. width and height are the span and
 * rise of the inner arc, extent is the rise too, padding is the ring depth the inner arc sits in
 * from the drawing's corner. brickLength is the ring depth (the brick's side along the radius),
 * brickHeight and brickEndHeight the brick's outer and inner side, jointHeight the cut joint and
 * jointStartHeight/jointEndHeight the outer and inner side of the uncut joint.
 */
public final class ArchGeometry {
    public float radius;
    public float span;
    public float extent;
    public float width;
    public float height;
    public float padding;
    public float brickLength;
    public float brickHeight;
    public float brickEndHeight;
    public float jointHeight;
    public float jointStartHeight;
    public float jointEndHeight;
}
