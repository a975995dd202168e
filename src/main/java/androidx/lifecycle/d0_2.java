package androidx.lifecycle;

import app.transport.api.Transformer;

/**
 * Lifecycle constants.
 */
public final class d0_2 implements Transformer {
    /** Marks a lazy value that is not computed yet. */
    public static final Object h = new Object();
    /** The creation-extras key under which a view model's key is passed to its factory. */
    public static final Object c = new Object();
    /** The transformer that hands an event's payload on unchanged. */
    public static final d0_2 d = new d0_2();
}
