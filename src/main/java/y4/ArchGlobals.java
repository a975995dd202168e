package y4;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin helpers under this package's name; the app state is app.common.ArchGlobals. */
public final class ArchGlobals extends app.common.ArchGlobals {
    private ArchGlobals() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
