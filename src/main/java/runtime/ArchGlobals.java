package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of the Kotlin runtime. Not final: the sequence helpers extend it.
 */
public class ArchGlobals extends app.common.ArchGlobals {

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** The initial capacity of a hash map meant to hold expectedSize entries. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
