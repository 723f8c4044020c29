package app.json;

import java.io.IOException;
import java.util.Map;

/**
 * One class stands for several encoders, chosen by type. Only type 1 encodes anything. Its casts
 * throw ClassCastException unless the object is a Map.Entry and the context is a v4.e_2.
 */
public final class EntryEncoder implements com.google.firebase.encoders.ObjectEncoder<Object> {

    public final int type;

    public EntryEncoder(int i) {
        this.type = i;
    }

    // Type 1 writes a map entry as its key and value fields; any other type rejects the object.
    @Override
    public final void encode(Object obj, com.google.firebase.encoders.ObjectEncoderContext context) throws IOException {
        switch (this.type) {
            case 0:
                throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                com.google.firebase.encoders.ObjectEncoderContext encoderContext = context;
                Object key = entry.getKey();
                encoderContext.add(com.google.firebase.encoders.FieldDescriptor.of("key"), key);
                encoderContext.add(com.google.firebase.encoders.FieldDescriptor.of("value"), entry.getValue());
                return;
            default:
                throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }

    /** Encodes {@code obj} into the JSON writer {@code context}, as {@link #encode} does. */
    public final void a(Object obj, Object context) throws IOException {
        encode(obj, (com.google.firebase.encoders.ObjectEncoderContext) context);
    }
}
