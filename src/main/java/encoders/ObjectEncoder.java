package encoders;

import java.io.IOException;

/**
 * Writes an object's fields through the given ObjectEncoder2 context.
 */
public interface ObjectEncoder {
    void encode(Object obj, Object objectEncoderContext) throws IOException;
}
