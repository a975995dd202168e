/*
 * Turns a stored int into a Priority by ordinal, so codes follow the enum's declaration order.
 */
package priorities;

import app.transport.api.Priority;

/** Maps the stored priority codes to priorities. */
public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static Priority fromCode(int code) {
        Priority[] values = Priority.values();
        // Codes out of range throw with a clear message.
        if (code < 0 || code >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
        return values[code];
    }
}
