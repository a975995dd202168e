package common;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin helpers under this package's name; the app state is app.common.ArchGlobals. */
public final class ArchGlobals extends app.common.ArchGlobals {
    private ArchGlobals() {
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
