package twilight;

/** The twilight state the location lookups feed. */
public final class SunState {
}
