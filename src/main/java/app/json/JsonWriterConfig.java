package app.json;

import java.util.HashMap;

/**
 * The encoders a JsonValueWriter uses, by class, and whether it drops null fields.
 */
public final class JsonWriterConfig {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public MapEntryEncoder fallbackEncoder = new MapEntryEncoder(0);
    public boolean ignoreNullValues;
}
