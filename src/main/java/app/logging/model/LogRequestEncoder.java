/*
 * Stateless serializer that writes a log request's requests list as a single field under the
 * logRequest key. INSTANCE is the shared encoder.
 */
package app.logging.model;

import java.io.IOException;
import java.util.List;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoder2;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor logRequestKey = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoder2) obj2).encode(logRequestKey, (List) ((LogRequestData) ((LogRequest) obj)).requests);
    }
}
