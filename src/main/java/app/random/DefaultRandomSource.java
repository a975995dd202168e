package app.random;

/**
 * The default source: every number comes from the platform source.
 */
public final class DefaultRandomSource extends RandomSource {

  @Override
  public final int nextInt() {
    return RandomSource.systemSource.nextInt();
  }
}
