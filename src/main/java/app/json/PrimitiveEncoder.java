/*
 * Value encoder chosen by kind: kind 0 writes a String, and every other kind unboxes a Boolean;
 * both write a bare value, so the field name must already have been written.
 */
package app.json;

import encoders.EncoderContext;
import encoders.ValueEncoder;

import java.io.IOException;

public final class PrimitiveEncoder implements ValueEncoder {
    public final int kind;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ((EncoderContext) obj2).encodeString((String) obj);
                return;
            default:
                ((EncoderContext) obj2).encodeBoolean(((Boolean) obj).booleanValue());
                return;
        }
    }

    public PrimitiveEncoder(int i) {
        this.kind = i;
    }
}
