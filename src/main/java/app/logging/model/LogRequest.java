package app.logging.model;

/**
 * Base of a batch of log requests.
 */
public abstract class LogRequest {
}
