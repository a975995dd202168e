package app.random;

import java.util.Random;

import common.ArchGlobals;

/**
 * ThreadLocalRandomSource provides random numbers from the {@link Random} held in a {@link RandomThreadLocal}.
 */
public final class ThreadLocalRandomSource extends RandomIntSource {

  public final RandomThreadLocal randomStorage;

  public ThreadLocalRandomSource() {
    this.randomStorage = new RandomThreadLocal();
  }

  @Override
  public final Random random() {
    // Each thread gets its own Random from the storage; the value is checked for null before the
    // cast.
    Object random = this.randomStorage.get();
    ArchGlobals.checkNotNullValue(random,"implStorage.get()");
    return (Random) random;
  }
}
