package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of the Kotlin runtime.
 */
public final class ArchGlobals {

  public static void checkNotNullValue(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }
}
