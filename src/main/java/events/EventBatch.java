package events;

/** The batch of metrics the proto encoder writes. */
public final class EventBatch {
}
