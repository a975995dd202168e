package calc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Toast;

import com.arccalculator.brickarchcalculator.R;
import com.draberix.activities.archModule.activityBase.BaseArchActivity;

import app.arch.model.ArchShape;
import app.common.ArchGlobals;
import app.model.ArchDrawModel;
import app.segment.ScalePainter;
import app.segment.SegmentDrawable;
import drawings.Animatable;

/**
 * The result screen's drawings of a brick arch: variant 0 the cut bricks, 1 the uncut ones. The
 * ring goes into primaryBitmap, one brick with its joint into secondaryBitmap.
 */
public final class CalcHelper {
    public final int variant;

    public CalcHelper(int variant) {
        this.variant = variant;
    }

    public final void renderDrawings(Context context) {
        SegmentDrawable ring = new SegmentDrawable(new ArchDrawModel(context), variant);
        Bitmap primary = Bitmap.createBitmap((int) ring.computeWidth(), (int) ring.computeHeight(), Bitmap.Config.ARGB_8888);
        ring.draw(new Canvas(primary));
        ScalePainter brick = new ScalePainter(new ArchDrawModel(context), variant);
        Bitmap secondary = Bitmap.createBitmap((int) brick.computeWidth(), (int) brick.computeHeight(), Bitmap.Config.ARGB_8888);
        brick.drawAll(new Canvas(secondary));
        Animatable.primaryBitmap = primary;
        Animatable.secondaryBitmap = secondary;
    }

    /**
     * Whether the last calculation gave an arch that can be drawn: finite sizes, an angle between
     * 0 and 360 degrees and, for the brick shapes, at least one brick of positive size. The
     * results are read from ArchGlobals; resultState is the screen's result holder.
     */
    public static boolean isValid(Object resultState) {
        double[] sizes = {ArchGlobals.rise, ArchGlobals.span, ArchGlobals.radius, ArchGlobals.angle};
        for (double size : sizes) {
            if (!(size > 0.0d) || Double.isInfinite(size)) {
                return false;
            }
        }
        if (ArchGlobals.angle >= 360.0d) {
            return false;
        }
        Enum shape = ArchGlobals.currentShape;
        if (shape == ArchShape.SEMICIRCULAR || shape == ArchShape.SEGMENTAL) {
            return true;
        }
        boolean cut = shape == ArchShape.SEMICIRCULAR_BRICK_CUT || shape == ArchShape.SEGMENTAL_BRICK_CUT;
        double innerSide = cut ? ArchGlobals.innerBrickWidth : ArchGlobals.jointOutside;
        return ArchGlobals.brickCount >= 1.0d && !Double.isInfinite(ArchGlobals.brickCount)
                && ArchGlobals.brickHeight > 0.0d && ArchGlobals.brickWidth > 0.0d && innerSide > 0.0d;
    }

    public static void showInvalidMessage(BaseArchActivity activity) {
        Toast.makeText(activity, activity.getString(R.string.invalid_arch_geometry), Toast.LENGTH_LONG).show();
    }
}
