/*
 * Stateless serializer that writes a client-info value as two named fields, clientType and then
 * androidClientInfo. INSTANCE is the shared encoder, and the two descriptors are the field keys.
 */
package app.logging.model;

import java.io.IOException;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoder2;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor clientTypeKey = FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfoKey = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments arrive untyped, and a value or output of any other type fails here with
        // ClassCastException.
        ClientInfo clientInfo = (ClientInfo) ((ClientInfoCarrier) obj);
        ObjectEncoder2 objectEncoder2 = (ObjectEncoder2) obj2;
        objectEncoder2.encode(clientTypeKey, clientInfo.clientType);
        objectEncoder2.encode(androidClientInfoKey, clientInfo.androidClientInfo);
    }
}
