/*
 * Lazy sequence of regex matches: the first element comes from the stored supplier, each later one
 * from NextMatchFunction applied to the previous element, and GeneratorIterator drives both.
 */
package app.sequence;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import text.FirstMatchSupplier;
import text.NextMatchFunction;

import java.util.Iterator;

public final class MatchSequence implements GeneratorSequence {
   public final int kind;
   // Supplies the first element.
   public final Object source;
   // Produces each following element from the previous one.
   public final Function1 defaults;

    public MatchSequence(FirstMatchSupplier nextFunction) {
        NextMatchFunction getInitialValue = NextMatchFunction.INSTANCE;
        // Only this constructor is shown, so kind is 0 here.
        this.kind = 0;
        this.source = nextFunction;
        this.defaults = getInitialValue;
    }

   @Override
   public final Iterator iterator() {
      return new GeneratorIterator(this);
   }

   @Override
   public final Object getInitialValue() {
      // The cast requires the stored supplier to implement Function0; its invoke yields the first
      // element.
      return ((Function0) this.source).invoke();
   }

   @Override
   public final Object getNextValue(Object value) {
      return this.defaults.invoke(value);
   }
}
