package timing;

/** The event store the uploader reads events from. */
public interface ClockSource {
}
