package app.random;

import platform.RandomSources;

/**
 * RandomSource is the base of the random integer sources.
 */
public abstract class RandomSource {

  public static final DefaultRandomSource defaultSource;

  public abstract int nextInt();

  public static final RandomSource systemSource;

  static {
    // Both sources are created once, when the class is first initialised.
    defaultSource = new DefaultRandomSource();
    systemSource = RandomSources.instance.createDefault();
  }
}
