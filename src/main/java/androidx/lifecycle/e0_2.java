package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * Creates a SavedStateHandlesVM, whatever the creation extras.
 */
public final class e0_2 implements Function1 {
    public static final e0_2 d = new e0_2();

    @Override
    public Object invoke(Object extras) {
        return new SavedStateHandlesVM();
    }
}
