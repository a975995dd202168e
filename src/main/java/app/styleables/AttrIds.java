package app.styleables;

/** Styleable attribute sets of the Material library. */
public final class AttrIds {
    public static final int[] materialCalendar = com.google.android.material.R.styleable.MaterialCalendar;

    private AttrIds() {
    }
}
