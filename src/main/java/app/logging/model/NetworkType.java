package app.logging.model;

/**
 * Kinds of network connection.
 */
public enum NetworkType {
    MOBILE, WIFI, NONE
}
