package app.logging.model;

/**
 * Base of the Android client descriptions.
 */
public abstract class ClientInfoBase {
}
