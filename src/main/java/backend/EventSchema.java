package backend;

/** Schedules the upload work. */
public interface EventSchema {
}
