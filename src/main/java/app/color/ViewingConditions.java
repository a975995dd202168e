/*
 * Derives one set of color-appearance viewing parameters in a static initializer, from the white
 * point, conversion matrix and adapting luminance supplied by Animatable, and publishes them as
 * DEFAULT. The constructor only stores its arguments, so every derived value comes from the static
 * block.
 */
package app.color;

import app.util.Animatable;

/** Viewing conditions around a color. */
public final class ViewingConditions
{
	public final float adaptingLuminance;
	public final float achromaticResponse;
	public final float nbb;
	public final float ncb;
	public final float surroundImpact;
	public final float surroundFactor;
	/**
	 * The constructor stores the caller's array itself, so DEFAULT holds the same rgbFactors array
	 * that the static block builds.
	 */
	public final float[] rgbWhite;
	public final float backgroundInduction;
	public final float backgroundRootInduction;
	public final float baseExponentialNonlinearity;
	public static final ViewingConditions DEFAULT;

	public ViewingConditions(float adaptingLuminance, float achromaticResponse,
			float nbb, float ncb, float surroundImpact, float surroundFactor,
			float[] rgbWhite, float backgroundInduction,
			float backgroundRootInduction, float baseExponentialNonlinearity)
	{
		this.adaptingLuminance = adaptingLuminance;
		this.achromaticResponse = achromaticResponse;
		this.nbb = nbb;
		this.ncb = ncb;
		this.surroundImpact = surroundImpact;
		this.surroundFactor = surroundFactor;
		this.rgbWhite = rgbWhite;
		this.backgroundInduction = backgroundInduction;
		this.backgroundRootInduction = backgroundRootInduction;
		this.baseExponentialNonlinearity = baseExponentialNonlinearity;
	}

	static
	{
		final float[] whiteCam16 = Animatable.whitePoint;
		float adaptingLuminance = (float) (Animatable.getAdaptingLuminance() * 63.66197723675813 / 100.0);
		// Each white component is the dot product of the white point with one row of
		// Animatable.rgbMatrix.
		final float whiteX = whiteCam16[0] * Animatable.rgbMatrix[0][0] + whiteCam16[1]
				* Animatable.rgbMatrix[0][1] + whiteCam16[2]
				* Animatable.rgbMatrix[0][2];
		final float whiteY = whiteCam16[0] * Animatable.rgbMatrix[1][0] + whiteCam16[1]
				* Animatable.rgbMatrix[1][1] + whiteCam16[2]
				* Animatable.rgbMatrix[1][2];
		final float whiteZ = whiteCam16[0] * Animatable.rgbMatrix[2][0] + whiteCam16[1]
				* Animatable.rgbMatrix[2][1] + whiteCam16[2]
				* Animatable.rgbMatrix[2][2];
		final float surroundFactor = 1.0F;
		float surroundImpact;
		// surroundFactor is fixed at 1.0, so this test always takes the first branch and
		// surroundImpact is about 0.69.
		if (surroundFactor >= 0.9)
		{
			surroundImpact = 0.100000046F + 0.59F;
		}
		else
		{
			surroundImpact = 0.12999998F + 0.525F;
		}

		// degree of adaptation, clamped to [0, 1]
		float adaptation = (1.0F - (float) Math
				.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * surroundFactor;
		if (adaptation > 1.0)
		{
			adaptation = 1.0F;
		}
		else if (adaptation < 0.0)
		{
			adaptation = 0.0F;
		}
		// Each channel's gain blends full normalization of the white to 100 with no change,
		// weighted by adaptation; with adaptation 1 and whiteX 95 the first factor is 100/95,
		// about 1.053, and with adaptation 0 every factor is 1.
		final float[] rgbFactors = new float[]
		{ adaptation * (100.0F / whiteX) + 1.0F - adaptation,
				adaptation * (100.0F / whiteY) + 1.0F - adaptation,
				adaptation * (100.0F / whiteZ) + 1.0F - adaptation };
		// k falls as luminance rises: a luminance of 1 gives k = 1/6 and k4 about 0.00077, so the
		// cube-root term dominates flSpecific.
		final float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
		final float k4 = k * k * k * k;
		final float k4F = 1.0F - k4;
		final float flSpecific = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0)
				+ k4 * adaptingLuminance;
		final float backgroundInduction = Animatable.getAdaptingLuminance() / whiteCam16[1];
		final float ncb = 0.725F / (float) Math.pow(backgroundInduction, 0.2);
		final float baseExponentialNonlinearity = 1.48F + (float) Math
				.sqrt(backgroundInduction);
		final float rgbA = (float) Math.pow(rgbFactors[0] * flSpecific * whiteX / 100.0,
				0.42);
		final float rgbA2 = (float) Math.pow(rgbFactors[1] * flSpecific * whiteY / 100.0,
				0.42);
		final float rgbA3 = (float) Math.pow(rgbFactors[2] * flSpecific * whiteZ / 100.0,
				0.42);
		// Each channel is compressed toward 400, with half of that reached at 27.13: an input of
		// 27.13 maps to 200.
		final float r = 400.0F * rgbA / (27.13F + rgbA);
		final float g = 400.0F * rgbA2 / (27.13F + rgbA2);
		final float b = 400.0F * rgbA3 / (27.13F + rgbA3);
		// Arguments bind by position. The adaptingLuminance field gets the local
		// backgroundInduction, and nbb and ncb both get ncb. The backgroundInduction field gets
		// flSpecific, and backgroundRootInduction gets its fourth root.
		DEFAULT = new ViewingConditions(backgroundInduction,
				(2.0F * r + g + 0.05F * b) * ncb, ncb, ncb, surroundImpact,
				surroundFactor, rgbFactors, flSpecific,
				(float) Math.pow(flSpecific, 0.25), baseExponentialNonlinearity);
	}
}
