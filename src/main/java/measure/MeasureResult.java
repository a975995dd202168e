package measure;

/**
 * The in and out values of one widget measure. Behaviours are 1 fixed, 2 wrap content, 3 match
 * constraint, 4 match parent.
 */
public final class MeasureResult {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
    public boolean measuring;
}
