package app.transport;

/** What a transport hands its events to. */
public interface EventSender {
}
