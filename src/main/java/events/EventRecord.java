package events;

import errors.PayloadError;

/** A count of dropped events for one log source and reason. */
public final class EventRecord {
    public final long count;
    public final String logSource;
    public final PayloadError reason;

    public EventRecord(long count, String logSource, PayloadError reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
