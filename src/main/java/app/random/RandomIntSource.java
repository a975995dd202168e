package app.random;

import java.util.Random;

/**
 * RandomIntSource provides random integers taken from a {@link Random}.
 */
public abstract class RandomIntSource extends RandomSource {

  /**
   * Fetched again on every nextInt call, so subclasses may return a different generator each time.
   */
  public abstract Random random();

  @Override
  public final int nextInt() {
    return this.random().nextInt();
  }
}
