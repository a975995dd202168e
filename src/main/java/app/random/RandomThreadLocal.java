package app.random;

import java.util.Random;

/**
 * Holds one {@link Random} per thread.
 */
public final class RandomThreadLocal extends ThreadLocal<Random> {

  @Override
  protected final Random initialValue() {
    return new Random();
  }
}
