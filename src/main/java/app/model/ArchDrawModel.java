package app.model;

import android.content.Context;

import app.arch.model.ArchShape;
import app.common.ArchGlobals;

/**
 * Scales the last calculation's results into pixels for the painters. drawWidth is the width in
 * pixels the drawing may take (the screen's width for the previews, the page's for the PDF);
 * realWidth is the same width in the calculation's unit, set by the drawable before it calls
 * computeGeometry. autoPosition is on for the PDF pages, where the drawables place themselves
 * below the content above them.
 */
public class ArchDrawModel {
    public final Context context;
    public final ArchGeometry geometry = new ArchGeometry();
    public float drawWidth;
    public double realWidth;
    public float originX;
    public float originY;
    /** Room around the drawing for the dimensions; thickness is the same value. */
    public float margin;
    public float thickness;
    public float topOffset;
    public float textSize;
    public boolean autoPosition;

    public ArchDrawModel(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        this.textSize = 12.0f * density;
        this.margin = this.thickness = toPixels(16.0f);
        this.drawWidth = context.getResources().getDisplayMetrics().widthPixels - 2 * margin;
    }

    /** Sizes given for 12-point text, scaled to the current text size. */
    public final float toPixels(float value) {
        return value * textSize / 12.0f;
    }

    public final float scale(float value) {
        return toPixels(value);
    }

    public final void computeGeometry() {
        margin = thickness = toPixels(16.0f);
        float ratio = (float) (drawWidth / realWidth);
        Enum shape = ArchGlobals.currentShape;
        boolean bricks = shape != ArchShape.SEMICIRCULAR && shape != ArchShape.SEGMENTAL;
        geometry.radius = (float) (ArchGlobals.radius * ratio);
        geometry.span = (float) (ArchGlobals.span * ratio);
        geometry.extent = (float) (ArchGlobals.rise * ratio);
        geometry.width = geometry.span;
        geometry.height = geometry.extent;
        geometry.brickLength = bricks ? (float) (ArchGlobals.brickHeight * ratio) : 0.0f;
        geometry.padding = geometry.brickLength;
        geometry.brickHeight = (float) (ArchGlobals.brickWidth * ratio);
        geometry.brickEndHeight = (float) (ArchGlobals.innerBrickWidth * ratio);
        geometry.jointHeight = (float) (ArchGlobals.jointThickness * ratio);
        geometry.jointStartHeight = (float) (ArchGlobals.jointOutside * ratio);
        geometry.jointEndHeight = (float) (ArchGlobals.jointInside * ratio);
    }
}
