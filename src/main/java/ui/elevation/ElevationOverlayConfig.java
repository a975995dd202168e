/*
 * Takes a one-time snapshot of the elevation overlay settings from the context's theme, together
 * with the display density. Values are read only in the constructor, so a theme change needs a new
 * instance.
 */
package ui.elevation;

import android.content.Context;

import com.arccalculator.brickarchcalculator.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayConfig {
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;
    /**
     * Math.round returns the long 5, and the cast to int keeps 5.
     */
    public final static int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005);


    public ElevationOverlayConfig(Context context) {
        // A missing attribute falls back to false here and to colour 0 for the three colours
        // below.
        boolean enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);

        int surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;

        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;

    }

}
