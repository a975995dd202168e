/*
 * Copies the a entries of the given extras into this instance's a at construction; a null argument
 * is rejected first.
 */
package app.viewmodel;

import util.ArchGlobals;

/**
 * Mutable {@link CreationExtras} implementation.
 */
public final class MutableCreationExtras extends CreationExtras {
   public MutableCreationExtras(final CreationExtras initialExtras) {
      super();
      ArchGlobals.checkParameterNotNull(initialExtras, "initialExtras");
      this.a.putAll(initialExtras.a);
   }
}
