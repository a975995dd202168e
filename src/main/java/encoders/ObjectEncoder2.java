/*
 * Declares an encoder that writes described fields, as objects or longs, each call returning an
 * encoder.
 */
package encoders;

import java.io.IOException;

public interface ObjectEncoder2 {
    ObjectEncoder2 encode(FieldDescriptor fieldDescriptor, Object value) throws IOException;

    ObjectEncoder2 encodeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;
}
