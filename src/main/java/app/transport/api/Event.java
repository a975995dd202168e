package app.transport.api;

/** An event to send; payload is what the transformer turns into bytes. */
public final class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
