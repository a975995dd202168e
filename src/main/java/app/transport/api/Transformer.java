package app.transport.api;

/** Turns an event's payload into the transport's type. */
public interface Transformer {
}
