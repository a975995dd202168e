/*
 * Serializes Java values to JSON through Android's JsonWriter, and also serves as the context that
 * registered encoders write into. writeValue picks a form by runtime type: null, numbers, byte
 * arrays as Base64, other arrays and collections as JSON arrays, String-keyed maps as objects,
 * then class-keyed object or value encoders, enum names, and finally the fallback encoder. Object
 * encoders call back into encode and encodeLong, which route through writeField, so nested objects
 * recurse through writeValue. All writes go to the single JsonWriter, so calls must arrive in an
 * order where a name or value is legal at that point.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import encoders.EncoderContext;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoder2;
import encoders.ValueEncoder;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoder2, EncoderContext {
    /**
     * Guard flag read by checkActive; once false, every guarded write throws instead of touching
     * the writer.
     */
    public boolean active = true;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean skipNulls;
    public final JsonWriter writer;

    @Override // encoders.ObjectEncoder2
    public final ObjectEncoder2 encode(FieldDescriptor field, Object obj) throws IOException {
        return writeField(obj, field.name);
    }

    @Override // encoders.ObjectEncoder2
    public final ObjectEncoder2 encodeLong(FieldDescriptor field, long value) throws IOException {
        String name = field.name;
        checkActive();
        this.writer.name(name);
        checkActive();
        this.writer.value(value);
        return this;
    }

    /**
     * Throws IllegalStateException when active is false, stopping a write before it reaches the
     * shared JsonWriter.
     */
    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override // encoders.EncoderContext
    public final EncoderContext encodeString(String value) throws IOException {
        checkActive();
        this.writer.value(value);
        return this;
    }

    @Override // encoders.EncoderContext
    public final EncoderContext encodeBoolean(boolean z) throws IOException {
        checkActive();
        this.writer.value(z);
        return this;
    }

    /**
     * The BufferedWriter is wrapped in a new JsonWriter, so every JSON token this writer produces
     * lands in that stream.
     */
    public JsonValueWriter(BufferedWriter writer, HashMap objectEncoderMap, HashMap valueEncoderMap, MapEntryEncoder fallbackEncoder, boolean skipNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoderMap;
        this.valueEncoders = valueEncoderMap;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    /**
     * Dispatch order matters: Number, array, Collection and Map checks run before the encoder
     * maps, so a registered encoder for one of those types is never consulted here.
     */
    public final JsonValueWriter writeValue(Object obj) throws IOException {
        if (obj == null) {
            this.writer.nullValue();
            return this;
        } else if (obj instanceof Number) {
            this.writer.value((Number) obj);
            return this;
        } else {
            if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    byte[] bArr = (byte[]) obj;
                    checkActive();
                    // Flag 2 is Android's Base64.NO_WRAP, so the whole byte array becomes one JSON
                    // string with no line breaks.
                    this.writer.value(Base64.encodeToString(bArr, 2));
                } else {
                    this.writer.beginArray();
                    if (obj instanceof int[]) {
                        for (int i : (int[]) obj) {
                            this.writer.value(i);
                        }
                    } else if (obj instanceof long[]) {
                        for (long j : (long[]) obj) {
                            checkActive();
                            this.writer.value(j);
                        }
                    } else if (obj instanceof double[]) {
                        for (double d : (double[]) obj) {
                            this.writer.value(d);
                        }
                    } else if (obj instanceof boolean[]) {
                        for (boolean z : (boolean[]) obj) {
                            this.writer.value(z);
                        }
                    } else if (obj instanceof Number[]) {
                        for (Number number : (Number[]) obj) {
                            // Each boxed element goes back through writeValue, so a null element
                            // in a Number[] becomes JSON null.
                            writeValue(number);
                        }
                    } else {
                        for (Object obj2 : (Object[]) obj) {
                            writeValue(obj2);
                        }
                    }
                    this.writer.endArray();
                }
                return this;
            } else if (obj instanceof Collection) {
                Collection collection = (Collection) obj;
                this.writer.beginArray();
                for (Object obj3 : collection) {
                    writeValue(obj3);
                }
                this.writer.endArray();
                return this;
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                this.writer.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        // Each entry becomes a named field, so with skipNulls set, entries whose
                        // value is null are left out. A non-String key fails the cast and is
                        // reported as an EncodingException naming the key and its class.
                        writeField(entry.getValue(), (String) key);
                    } catch (ClassCastException cause) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), cause);
                    }
                }
                this.writer.endObject();
                return this;
            } else {
                // Lookup uses the exact runtime class, so a subclass does not pick up an encoder
                // registered for its parent. Object encoders write fields between the braces
                // opened and closed here.
                ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    this.writer.beginObject();
                    objectEncoder.encode(obj, this);
                    this.writer.endObject();
                    return this;
                }
                ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    // A value encoder writes a bare value itself, with no surrounding object.
                    valueEncoder.encode(obj, this);
                    return this;
                } else if (obj instanceof Enum) {
                    String name = ((Enum) obj).name();
                    checkActive();
                    this.writer.value(name);
                    return this;
                } else {
                    // Anything left over goes to the fallback encoder inside an object; with the
                    // kind 0 MapEntryEncoder this throws EncodingException naming the class.
                    this.writer.beginObject();
                    this.fallbackEncoder.encode(obj, this);
                    this.writer.endObject();
                    return this;
                }
            }
        }
    }

    public final JsonValueWriter writeField(Object value, String name) throws IOException {
        // With skipNulls set, a null value drops both the name and the value, so the field is
        // absent rather than null.
        if (this.skipNulls && value == null) {
            return this;
        }
        checkActive();
        this.writer.name(name);
        return writeValue(value);
    }
}
