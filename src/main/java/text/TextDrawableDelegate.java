package text;

/**
 * A drawable whose text size a TextDrawableHelper reports changes to.
 */
public interface TextDrawableDelegate {
    void onSizeChange();
}
