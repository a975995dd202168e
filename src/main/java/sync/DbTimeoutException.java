package sync;

/** Thrown when the event database can't be opened or locked in time. */
public final class DbTimeoutException extends RuntimeException {
    public DbTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
