package runtime;

/**
 * Null checks of the Kotlin runtime. Not final: the sequence helpers extend it.
 */
public class ArchGlobals extends app.common.ArchGlobals {

    /** The initial capacity of a hash map meant to hold expectedSize entries. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
