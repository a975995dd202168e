package util;

import com.google.android.material.shape.EdgeTreatment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks of the Kotlin runtime, and the default shape edge.
 */
public final class ArchGlobals extends app.common.ArchGlobals {

   public static void checkParameterNotNull(Object value, String name) {
      Intrinsics.checkNotNullParameter(value, name);
   }

   public static boolean areEqual(Object first, Object second) {
      return Intrinsics.areEqual(first, second);
   }

   public static void throwUninitialized(String name) {
      Intrinsics.throwUninitializedPropertyAccessException(name);
   }

   /** @return a new edge treatment that draws a plain straight edge. */
   public static EdgeTreatment createDefault() {
      return new EdgeTreatment();
   }
}
