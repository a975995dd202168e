/*
 * View model factory that builds instances only through registered initializers and requires
 * creation extras. The one-argument b always throws. d calls every initializer whose class equals
 * the requested one with the extras and keeps the result only if it is an i0_2. If that leaves no
 * result, it throws IllegalArgumentException.
 */
package app.viewmodel;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import util.ArchGlobals;

public final class InitializerViewModelFactory implements j0_2 {

   public final ViewModelInitializer[] initializers;

   public InitializerViewModelFactory(final ViewModelInitializer... initializers) {
      ArchGlobals.checkParameterNotNull(initializers, "initializers");
      this.initializers = initializers;
   }

   @Override
   public final i0_2 b(final Class modelClass) {
      throw new UnsupportedOperationException(
          "Factory.create(String) is unsupported.  This Factory requires "
              + "`CreationExtras` to be passed into `create` method.");
   }

   @Override
   public final i0_2 d(final Class modelClass, final MutableCreationExtras extras) {
      i0_2 viewModel = null;
      // The loop does not stop at a match: with duplicate entries for one class the last one
      // decides, and a non-i0_2 result there resets an earlier one to null.
      for (ViewModelInitializer initializer : this.initializers) {
         Class livedataClass = initializer.a;
         if (ArchGlobals.areEqual(livedataClass, modelClass)) {
            Object invoke = initializer.b.invoke(extras);
            viewModel = invoke instanceof i0_2 ? (i0_2) invoke : null;
         }
      }

      if (viewModel != null) {
         return viewModel;
      }
      throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
   }
}
