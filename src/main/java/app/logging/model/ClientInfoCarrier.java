package app.logging.model;

/**
 * Base of the client descriptions a log request carries.
 */
public abstract class ClientInfoCarrier {
}
