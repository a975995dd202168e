package app.logging.model;

/**
 * Kinds of mobile network.
 */
public enum MobileSubtype {
    UNKNOWN_MOBILE_SUBTYPE, GPRS, EDGE, UMTS, HSPA, LTE, NR
}
