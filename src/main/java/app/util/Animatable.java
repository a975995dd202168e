package app.util;

import android.os.Build;
import android.os.Trace;

/**
 * Colour-science constants of the CAM16 model, and whether system tracing is on.
 */
public final class Animatable {

	/** The D65 white point in XYZ. */
	public static final float[] whitePoint = {95.047F, 100.0F, 108.883F};

	/** Converts XYZ to CAM16 RGB. */
	public static final float[][] rgbMatrix = {
			{0.401288F, 0.650173F, -0.051461F},
			{-0.250268F, 1.204414F, 0.045854F},
			{-0.002079F, 0.048952F, 0.953127F}};

	/** @return the luminance Y of a mid-grey of lightness L* 50. */
	public static float getAdaptingLuminance() {
		return (float) Math.pow((50.0 + 16.0) / 116.0, 3.0) * 100.0F;
	}

	public static boolean isTraceEnabled() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Trace.isEnabled();
	}
}
