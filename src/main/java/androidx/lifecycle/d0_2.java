package androidx.lifecycle;

/**
 * Lifecycle constants.
 */
public final class d0_2 {
    /** Marks a lazy value that is not computed yet. */
    public static final Object h = new Object();
}
