package events;

/** Holds the event database (DB_LOCK) and the metrics database the event tasks write. */
public class EventStore {
    public Object DB_LOCK;
    public Object metricsDatabase;
}
