package app.brivavel;

import common.ArchGlobals;

/**
 * Input state of the arch screen: the length unit, the arch height and the arch diameter.
 */
public final class ArchInputState {

    public final ArchView view;

    public final ArchPresenter presenter;

    /**
     * The length unit, "cm" until set otherwise.
     */
    public String unit;

    public double heightValue;
    public double diameterValue;

    /**
     * Both arguments must be non-null; the unit starts as "cm" and the sizes at their defaults.
     */
    public ArchInputState(ArchView mView, ArchPresenter archPresenter){
        ArchGlobals.checkNotNullParameter(mView,"mView");
        ArchGlobals.checkNotNullParameter(archPresenter,"archPresenter");
        this.view=mView;
        this.presenter=archPresenter;
        this.unit= "cm";
        this.heightValue=ArchGlobals.rise;
        this.diameterValue=ArchGlobals.span;
    }

    /**
     * Converts a progress value to a length offset in the state's unit.
     * An unknown unit gives 0.
     */
    public static final float unitOffset(ArchInputState state, int progress) {
        float fallback = 0.0F;
        // A null unit throws when its hash code is taken.
        String unit = state.unit;
        // Matching is by hash code then equals, so a different string with the same hash still
        // gives 0.
        switch (unit.hashCode()) {
            case 3365:
                if (!unit.equals("in")) {
                    return fallback;
                } else {
                    // Steps of 0.1 centred on progress 40: progress 0 gives -4, 40 gives 0 and 80
                    // gives +4.
                    return progress * 0.1F - 4;
                }
            case 3488:
                if (!unit.equals("mm")) {
                    return fallback;
                } else {
                    // Steps of 1: progress 0 gives -40 and 80 gives +40.
                    return progress * 1.0F - 40;
                }
            case 3178:
                if (!unit.equals("cm")) {
                    return fallback;
                } else {
                    return progress * 0.1F - 4;
                }
        }
        return fallback;
    }
}
