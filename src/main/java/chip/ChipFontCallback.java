/*
 * Reacts to a font load finishing or failing, in one of two ways chosen by mode. Mode 0 re-applies
 * a Chip's text and asks for a new layout and redraw; other modes mark a TextDrawableHelper's text
 * width dirty and resize and redraw its ChipContentDrawable delegate, if one is present.
 */
package chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.resources.TextAppearanceFontCallback;

import text.TextDrawableDelegate;
import text.TextDrawableHelper;

public final class ChipFontCallback extends TextAppearanceFontCallback {
    /**
     * Chooses the branch in both callbacks and so fixes target's required type: 0 needs a Chip,
     * any other value a TextDrawableHelper, else the cast throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public ChipFontCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        switch (this.mode) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipContentDrawable chipDrawable = (ChipContentDrawable) chip.getChipDrawable();
                // Uses the drawable's text when it draws text itself, otherwise the chip's own
                // current text.
                chip.setText(chipDrawable.shouldDrawText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A synchronous delivery triggers nothing in this mode; only asynchronous results
                // update the helper.
                if (synchronous) {
                    return;
                }
                TextDrawableHelper helper = (TextDrawableHelper) this.target;
                helper.textWidthDirty = true;
                TextDrawableDelegate delegate = (TextDrawableDelegate) helper.delegateReference.get();
                if (delegate != null) {
                    ChipContentDrawable drawable = (ChipContentDrawable) delegate;
                    drawable.onSizeChange();
                    drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // Mode 0 ignores a failed load; other modes react exactly as they do to an asynchronous
        // success.
        switch (this.mode) {
            case 0:
                return;
            default:
                TextDrawableHelper helper = (TextDrawableHelper) this.target;
                helper.textWidthDirty = true;
                TextDrawableDelegate delegate = (TextDrawableDelegate) helper.delegateReference.get();
                if (delegate != null) {
                    ChipContentDrawable drawable = (ChipContentDrawable) delegate;
                    drawable.onSizeChange();
                    drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
