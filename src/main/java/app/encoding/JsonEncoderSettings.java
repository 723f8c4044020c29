package app.encoding;

import java.util.HashMap;

import app.json.EntryEncoder;

/**
 * The encoders that a JSON serialization uses: per class, the object encoders (written as JSON
 * objects) and value encoders (written as single values), the encoder for classes with neither,
 * and whether null fields are left out.
 */
public final class JsonEncoderSettings {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public EntryEncoder fallbackEncoder;
    public boolean ignoreNullValues;

    public JsonEncoderSettings(EntryEncoder fallbackEncoder) {
        this.fallbackEncoder = fallbackEncoder;
    }

    /** Registers the encoder that writes instances of type as JSON objects. */
    public JsonEncoderSettings registerObjectEncoder(Class type, Object encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }

    /** Registers the encoder that writes instances of type as single values. */
    public JsonEncoderSettings registerValueEncoder(Class type, Object encoder) {
        valueEncoders.put(type, encoder);
        objectEncoders.remove(type);
        return this;
    }

    public JsonEncoderSettings ignoreNullValues(boolean ignore) {
        this.ignoreNullValues = ignore;
        return this;
    }
}
