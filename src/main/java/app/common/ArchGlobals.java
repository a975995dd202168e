package app.common;

/** The app's state shared by its screens. */
public final class ArchGlobals {
    /** The arch shape the arch screens open with; set by the start screen. */
    public static Enum currentShape;
    public static boolean premiumUnlocked;
    /** Set by the subscription screen's "check purchases" button before it recreates the screen. */
    public static boolean recreatePending;
    public static boolean isCheckingPurchases;

    private ArchGlobals() {
    }
}
