/*
 * Encoder whose behavior is chosen by an int kind. Kind 1 writes a Map.Entry as two fields, using
 * the protobuf map key and value descriptors. Every other kind rejects the object with an
 * EncodingException naming its canonical class. JsonValueWriter takes an instance as its fallback
 * for classes that have no registered encoder.
 */
package app.json;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoder2;
import protobuf.ProtobufEncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        switch (this.kind) {
            case 0:
                Class<?> cls = obj.getClass();
                throw new EncodingException("Couldn't find encoder for type " + cls.getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Charset charset = ProtobufEncoderContext.UTF_8;
                // The context must implement ObjectEncoder2, as JsonValueWriter does, or the cast
                // throws ClassCastException.
                ObjectEncoder2 objectEncoder2 = (ObjectEncoder2) objectEncoderContext;
                objectEncoder2.encode(ProtobufEncoderContext.MAP_KEY_DESC, entry.getKey());
                objectEncoder2.encode(ProtobufEncoderContext.MAP_VALUE_DESC, entry.getValue());
                return;
            default:
                Class<?> cls2 = obj.getClass();
                throw new EncodingException("Couldn't find encoder for type " + cls2.getCanonicalName());
        }
    }

    public MapEntryEncoder(int i) {
        this.kind = i;
    }
}
