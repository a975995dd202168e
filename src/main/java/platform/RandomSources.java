/*
 * A singleton factory whose createDefault returns a new ThreadLocalRandomSource on each call.
 */
package platform;

import app.random.RandomSource;
import app.random.ThreadLocalRandomSource;

/**
 * Creates the platform's random source.
 */
public final class RandomSources {

  public static final RandomSources instance = new RandomSources();

  public final RandomSource createDefault() {
    return new ThreadLocalRandomSource();
  }
}
