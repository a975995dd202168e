package storage;

/** The lock object of the event database. */
public final class Lock {
}
