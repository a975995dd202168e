package calc;

import android.widget.EditText;

import app.arch.model.ArchShape;
import app.common.ArchGlobals;

/**
 * The uncut-brick arch: whole bricks (height b' across the arch, width b" along it) stand on the
 * inside curve with the inside joint j between them, so the joints widen towards the outside. The
 * counterpart of app.arch.DrabeRix, where the bricks are cut to keep the joint even.
 */
public final class UncutArchCalculator {
    public double rise;
    public double span;
    public double brickHeight;
    public double brickThickness;
    public double jointWidth;

    /** Null or empty text reads as 0; other non-numeric text throws NumberFormatException. */
    public static double parseInput(EditText et) {
        CharSequence t = et.getText();
        if (t == null || t.length() == 0) return 0;
        return Double.parseDouble(et.getText().toString());
    }

    public final void calculate() {
        // A semicircular arch rises half its span; the rise field is hidden for it.
        if (ArchGlobals.currentShape != ArchShape.SEGMENTAL_BRICK_UNCUT) {
            rise = span / 2.0;
        }
        double radius = Math.pow(span, 2.0) / (8 * rise) + rise / 2.0;
        double angle = Math.acos(1 - rise / radius) * 2;

        // Each brick's inside face touches the inside curve; its corners lie a little outside it.
        double halfWidth = brickThickness / 2.0;
        double innerCorner = Math.sqrt(radius * radius + halfWidth * halfWidth);
        double brickAngle = Math.atan(halfWidth / radius) * 2;
        double jointAngle = Math.asin(jointWidth / 2.0 / innerCorner) * 2;
        double pitch = brickAngle + jointAngle;

        // At the outside, the gap between two bricks' corners is the outside joint.
        double outerCorner = Math.sqrt(Math.pow(radius + brickHeight, 2.0) + halfWidth * halfWidth);
        double outerHalfAngle = Math.atan(halfWidth / (radius + brickHeight));
        double outsideJoint = 2 * outerCorner * Math.sin((pitch - 2 * outerHalfAngle) / 2);

        ArchGlobals.rise = rise;
        ArchGlobals.span = span;
        ArchGlobals.radius = radius;
        ArchGlobals.angle = Math.toDegrees(angle);
        ArchGlobals.brickHeight = brickHeight;
        ArchGlobals.brickWidth = brickThickness;
        ArchGlobals.jointInside = jointWidth;
        ArchGlobals.jointOutside = outsideJoint;
        ArchGlobals.brickCount = angle / pitch;
        ArchGlobals.insideCircumference = angle * radius;
        ArchGlobals.outsideCircumference = angle * outerCorner;
    }
}
