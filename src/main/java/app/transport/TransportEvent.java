/*
 * Holds one ready-to-send event as given at construction: names, payload, the optional code and
 * two timestamps. Nothing is copied or checked; code may be null and metadata is kept as the same
 * map.
 */
package app.transport;

import java.util.Map;

/** An event ready to send: name, encoded payload, code, both times and the metadata. */
public final class TransportEvent {
    public final String transportName;
    public final EncodedPayload payload;
    public final Integer code;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public TransportEvent(String transportName, EncodedPayload payload, Integer code, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.code = code;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}
