/*
 * Holds a widget's sizing inputs as public fields and keeps width and height private, so the
 * setters can clamp them to the minimums.
 */
package widgets;

/** A widget of a constraint layout: its behaviours, ratio, size and baseline. */
public class LayoutWidget {
    public int[] dimensionBehaviors = new int[] {1, 1};
    public float dimensionRatio;
    public int[] matchConstraintDefaults = new int[2];
    public boolean hasBaseline;
    public int baselineDistance;
    public int minWidth;
    public int minHeight;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Clamps up to minWidth: setWidth(50) with minWidth 80 stores 80. Raising minWidth later does
     * not change a width already stored.
     */
    public void setWidth(int width) {
        this.width = Math.max(width, minWidth);
    }

    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }
}
