package encoders;

import java.io.IOException;

/**
 * Writes an object as one value through the given EncoderContext.
 */
public interface ValueEncoder {
    void encode(Object obj, Object valueEncoderContext) throws IOException;
}
