package app.json;

import java.io.IOException;
import java.util.Map;

/**
 * One class stands for several encoders, chosen by type. Only type 1 encodes anything. Its casts
 * throw ClassCastException unless the object is a Map.Entry and the context is a v4.e_2.
 */
public final class EntryEncoder implements v4.d_2 {

    public final int type;

    public EntryEncoder(int i) {
        this.type = i;
    }

    // Type 1 writes a map entry as its key and value fields; any other type rejects the object.
    @Override
    public final void a(Object obj, Object context) throws IOException {
        switch (this.type) {
            case 0:
                throw new v4.b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                v4.e_2 encoderContext = (v4.e_2) context;
                Object key = entry.getKey();
                encoderContext.f(y4.f_2.g, key);
                encoderContext.f(y4.f_2.h, entry.getValue());
                return;
            default:
                throw new v4.b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
