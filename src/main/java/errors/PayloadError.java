package errors;

/** Why an event was dropped. */
public enum PayloadError {
    INVALID_PAYLOD
}
