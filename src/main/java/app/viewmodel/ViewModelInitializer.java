package app.viewmodel;

import androidx.lifecycle.e0_2;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a view model class with the initializer that creates it.
 */
public final class ViewModelInitializer {
   public final Class a;
   public final Function1 b;

   /** Creates ViewModelInitializer. */
   public ViewModelInitializer(final Class modelClass) {
      e0_2 initializer = e0_2.d;
      this.a = modelClass;
      this.b = initializer;
   }
}
