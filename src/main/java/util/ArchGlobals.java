package util;

import com.google.android.material.shape.EdgeTreatment;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks of the Kotlin runtime, and the default shape edge.
 */
public final class ArchGlobals extends app.common.ArchGlobals {

   /** @return a new edge treatment that draws a plain straight edge. */
   public static EdgeTreatment createDefault() {
      return new EdgeTreatment();
   }

   public static void throwUninitializedPropertyAccessException(String name) {
      Intrinsics.throwUninitializedPropertyAccessException(name);
   }

   public static void closeFinally(Closeable closeable, Throwable cause) {
      CloseableKt.closeFinally(closeable, cause);
   }

   public static void checkValueNotNull(Object value, String expression) {
      Intrinsics.checkNotNullExpressionValue(value, expression);
   }
}
