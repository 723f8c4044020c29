package app.encoding.json;

import java.util.HashMap;

import app.json.EntryEncoder;

/**
 * The encoders that write objects as JSON: object encoders and value encoders by class, the
 * encoder for classes with neither, and whether null fields are left out.
 */
public final class JsonDataEncoder {

    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final EntryEncoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonDataEncoder(HashMap objectEncoders, HashMap valueEncoders, EntryEncoder fallbackEncoder,
                           boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
