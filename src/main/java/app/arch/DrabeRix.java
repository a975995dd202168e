/*
 * Derives arch geometry from public fields and copies the results into the shared ArchGlobals.
 * Callers set chord, offset, height and width, and also rise for the segmental brick-cut shape.
 * calculate then computes the sagitta-based radius and central angle, a ratio of angles and two
 * arc lengths. readDouble turns an EditText's text into a number.
 */
package app.arch;

import android.widget.EditText;

import app.common.ArchGlobals;
import app.arch.model.ArchShape;

public final class DrabeRix {

    public double chord;
    public double halfWidth;
    public double sagDistance;
    public double rise;
    public double height;
    public double radius;
    public double angleDegrees;
    public double ratio;
    public double offset;
    public double width;

    /**
     * Empty or null text yields 0. Other text goes to Double.parseDouble, which throws
     * NumberFormatException when the text is not a number.
     */
    public static double readDouble(EditText et) {
        CharSequence t = et.getText();
        if (t == null || t.length() == 0) return 0;
        return Double.parseDouble(et.getText().toString());
    }

    public final void calculate() {

        if (ArchGlobals.currentShape == ArchShape.SEGMENTAL_BRICK_CUT) {
            // For the segmental brick-cut shape, rise keeps the value already set on the
            // field instead of being derived from chord.
            rise = rise;
        } else {
            rise = chord / 2.0;
        }

        // Radius from chord and rise: chord 100 and rise 50 give 10000/400 + 25 = 50, then
        // angleDegrees = 2·acos(0) = 180. A rise of 0 makes this infinite or NaN.
        sagDistance = Math.pow(chord, 2.0) / (8 * rise) + rise / 2.0;
        angleDegrees = Math.toDegrees(Math.acos(1 - rise / sagDistance) * 2);

        // radius is the hypotenuse of sagDistance plus offset and half the height.
        radius = Math.sqrt(Math.pow(sagDistance + offset, 2.0) + Math.pow(height / 2.0, 2.0));
        halfWidth = width / 2.0;
        // Sums two doubled angles in degrees, one from the height and one from half the width.
        // ratio divides the arch angle by this sum, so a zero sum makes ratio infinite or NaN.
        double arcAngle2 = Math.atan(height / 2.0 / (sagDistance + offset)) * 180.0 / Math.PI * 2.0;
        arcAngle2 += Math.asin(halfWidth / radius) * 180.0 / Math.PI * 2.0;
        ratio = angleDegrees / arcAngle2;

        double tangentHalfAngle = arcAngle2 / 2.0;
        double tangentAngleRad = Math.PI * tangentHalfAngle / 180.0;
        double tangentLength = Math.tan(tangentAngleRad) * sagDistance;
        // 90 − (90 − x) equals x, so this subtracts halfWidth / cos(tangentHalfAngle) before the
        // result is doubled.
        tangentLength = tangentLength - halfWidth / Math.cos(Math.PI * (90.0 - (90.0 - tangentHalfAngle)) / 180.0);
        tangentLength = tangentLength * 2.0;

        double dummy1 = Math.cos(Math.toRadians(tangentHalfAngle));
        double radiusArc = radius;
        // Each arc length is the angle in radians times a radius: with an angle of 180 and
        // sagDistance 50, sagArcLen is π·50 ≈ 157.1.
        double arcLenCalc = Math.toRadians(angleDegrees) * radiusArc;
        double sagArcLen = Math.toRadians(angleDegrees) * sagDistance;
        double dummy2 = 2 * radius - (rise + offset);
        double dummy3 = Math.sqrt(dummy2 * (rise + offset));

        // Overwrites the shared values on every call. ArchGlobals.radius receives sagDistance,
        // while outsideCircumference is built from radius.
        ArchGlobals.rise = rise;
        ArchGlobals.span = chord;
        ArchGlobals.brickHeight = offset;
        ArchGlobals.brickWidth = height;
        ArchGlobals.jointThickness = width;
        ArchGlobals.brickCount = ratio;
        ArchGlobals.innerBrickWidth = tangentLength;
        ArchGlobals.insideCircumference = sagArcLen;
        ArchGlobals.outsideCircumference = arcLenCalc;
        ArchGlobals.radius = sagDistance;
        ArchGlobals.angle = angleDegrees;
    }
}
