package protobuf;

import java.nio.charset.Charset;

import encoders.FieldDescriptor;

/**
 * Constants of the protobuf encoder: the string charset and the field names of a map entry.
 */
public final class ProtobufEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor MAP_KEY_DESC = FieldDescriptor.of("key");
    public static final FieldDescriptor MAP_VALUE_DESC = FieldDescriptor.of("value");
}
