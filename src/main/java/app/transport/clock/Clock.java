package app.transport.clock;

/** A time source in milliseconds. */
public interface Clock {
    long getTime();
}
