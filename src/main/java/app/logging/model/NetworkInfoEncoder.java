/*
 * Stateless serializer that writes a network-connection value as two named fields, networkType and
 * then mobileSubtype. INSTANCE is the shared encoder, and the two descriptors are the keys.
 */
package app.logging.model;

import java.io.IOException;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoder2;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor networkTypeKey = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeKey = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The double cast succeeds only for a NetworkConnectionInfo, so any other
        // NetworkConnectionInfoBase throws ClassCastException here.
        NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) ((NetworkConnectionInfoBase) obj);
        ObjectEncoder2 objectEncoder2 = (ObjectEncoder2) obj2;
        objectEncoder2.encode(networkTypeKey, networkConnectionInfo.networkType);
        objectEncoder2.encode(mobileSubtypeKey, networkConnectionInfo.mobileSubtype);
    }
}
