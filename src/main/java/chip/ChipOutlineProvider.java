/*
 * Gives a chip view the outline of its chip drawable, so elevation shadows follow the drawable's
 * shape.
 */
package chip;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Drawable drawable = this.chip.getChipDrawable();
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // Without a drawable the outline gets alpha 0, so any shadow cast from it is fully
            // transparent.
            outline.setAlpha(0.0f);
        }
    }
}
