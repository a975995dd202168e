package app.logging.model;

/**
 * Base of the network connection descriptions.
 */
public abstract class NetworkConnectionInfoBase {
}
