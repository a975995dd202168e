/*
 * Declares a sink for booleans and strings; each call returns a context.
 */
package encoders;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext encodeBoolean(boolean value) throws IOException;

    EncoderContext encodeString(String value) throws IOException;
}
