package app.ui.state;

/**
 * Widths of a side sheet: l is the sheet's own width, m its parent's.
 */
public class SideSheetBehavior {
    public int l;
    public int m;
}
