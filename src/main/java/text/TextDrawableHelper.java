package text;

import java.lang.ref.WeakReference;

/**
 * Keeps whether a drawable's text width must be measured again, and the drawable itself.
 */
public final class TextDrawableHelper {
    public boolean textWidthDirty = true;
    public WeakReference delegateReference;

    public TextDrawableHelper(TextDrawableDelegate delegate) {
        this.delegateReference = new WeakReference(delegate);
    }
}
