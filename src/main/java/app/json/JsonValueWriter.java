/*
 * Writes objects as JSON through an Android JsonWriter while serving as both the object and the
 * value context of the Firebase encoders API. encodeValue picks a form by runtime type: null,
 * numbers, byte arrays as Base64, other arrays and collections as JSON arrays, and maps with
 * String keys as objects. After those it tries a registered object encoder wrapped in braces, then
 * a value encoder, then enums, and last fallbackEncoder. Field methods write the name first and
 * then the value. Registered encoders call back into these methods, so nested objects recurse
 * through encodeValue. active is final and set true, so checkActive never throws here.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.firebase.encoders.*;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Keyed by class and looked up with the exact runtime class, so a subclass of a registered
     * class does not match.
     */
    public final HashMap valueEncoders;
    public final HashMap objectEncoders;
    /**
     * Used only for objects that match no map entry, no special case and no enum.
     */
    public final EntryEncoder fallbackEncoder;
    public final JsonWriter jsonWriter;
    /**
     * When true, a null field is left out entirely, name included; when false it is written as
     * name: null.
     */
    public final boolean ignoreNullValues;
    public final boolean active;

    /**
     * The encoder maps are stored as given, without copying, so later changes to them are seen by
     * this writer.
     */
    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, EntryEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.active = true;
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Writes a bare value with no name, for value encoders and array elements. Inside an object a
     * name must already have been written, or JsonWriter throws.
     */
    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        checkActive();
        this.jsonWriter.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        String str = field.getName();
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long j) throws IOException {
        String str = field.getName();
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(j);
        return this;
    }

    /**
     * The int is widened to long, which keeps the same digits, because JsonWriter has no int
     * overload.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int i) throws IOException {
        String str = field.getName();
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value((long) i);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException {
        encodeField(obj, field.getName());
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double d) throws IOException {
        String str = field.getName();
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(d);
        return this;
    }

    /**
     * Declares no IOException: every checked exception from the writer or an encoder is rethrown
     * unchanged through rethrow.
     */
    public final JsonValueWriter encodeValue(Object obj) {
        try {
            JsonWriter jsonWriter = this.jsonWriter;
            if (obj == null) {
                jsonWriter.nullValue();
            } else if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
            } else if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    byte[] bytes = (byte[]) obj;
                    checkActive();
                    // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; add(byte[]) uses
                    // the same encoding.
                    jsonWriter.value(Base64.encodeToString(bytes, 2));
                } else {
                    // Primitive arrays are written element by element. Number[] and Object[]
                    // elements recurse through encodeValue, so a null element becomes null and a
                    // nested array becomes a nested JSON array.
                    jsonWriter.beginArray();
                    if (obj instanceof int[]) {
                        for (int value : (int[]) obj) {
                            jsonWriter.value((long) value);
                        }
                    } else if (obj instanceof long[]) {
                        for (long j : (long[]) obj) {
                            checkActive();
                            jsonWriter.value(j);
                        }
                    } else if (obj instanceof double[]) {
                        for (double value : (double[]) obj) {
                            jsonWriter.value(value);
                        }
                    } else if (obj instanceof boolean[]) {
                        for (boolean value : (boolean[]) obj) {
                            jsonWriter.value(value);
                        }
                    } else if (obj instanceof Number[]) {
                        for (Object number : (Number[]) obj) {
                            encodeValue(number);
                        }
                    } else {
                        for (Object element : (Object[]) obj) {
                            encodeValue(element);
                        }
                    }
                    jsonWriter.endArray();
                }
            } else if (obj instanceof Collection) {
                jsonWriter.beginArray();
                for (Object item : (Collection) obj) {
                    encodeValue(item);
                }
                jsonWriter.endArray();
            } else if (obj instanceof Map) {
                jsonWriter.beginObject();
                // Each entry becomes a field via encodeField, so null values follow
                // ignoreNullValues. A non-String key fails the cast; for example, Integer key 1
                // gives the message "got 1 of type class java.lang.Integer".
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    try {
                        encodeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                    }
                }
                jsonWriter.endObject();
            } else {
                // A registered object encoder writes its fields between braces that are opened and
                // closed here; the lookup uses the exact class.
                ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    jsonWriter.beginObject();
                    objectEncoder.encode(obj, this);
                    jsonWriter.endObject();
                } else {
                    // A value encoder writes one bare value, so no braces are added.
                    ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
                    if (valueEncoder != null) {
                        valueEncoder.encode(obj, this);
                    } else if (obj instanceof Enum) {
                        // Enums implementing NumberedEnum are written as their number, other enums
                        // as their constant name.
                        if (obj instanceof NumberedEnum) {
                            int number = ((NumberedEnum) obj).getNumber();
                            checkActive();
                            jsonWriter.value((long) number);
                        } else {
                            String name = ((Enum) obj).name();
                            checkActive();
                            jsonWriter.value(name);
                        }
                    } else {
                        // Anything left goes to fallbackEncoder. An EntryEncoder of type 1 writes
                        // a Map.Entry's key and value fields; any other type throws
                        // EncodingException naming the class.
                        jsonWriter.beginObject();
                        this.fallbackEncoder.a(obj, this);
                        throw null;
                    }
                }
            }
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes one named field. With ignoreNullValues true, encodeField(null, "a") writes nothing;
     * with it false it writes "a": null. A non-null 5 writes "a": 5 either way.
     */
    public final JsonValueWriter encodeField(Object obj, String str) throws IOException {
        boolean ignoreNulls = this.ignoreNullValues;
        JsonWriter jsonWriter = this.jsonWriter;
        if (ignoreNulls) {
            if (obj != null) {
                checkActive();
                jsonWriter.name(str);
                encodeValue(obj);
            }
        } else if (obj == null) {
            checkActive();
            jsonWriter.name(str);
            jsonWriter.nullValue();
        } else {
            checkActive();
            jsonWriter.name(str);
            encodeValue(obj);
        }
        return this;
    }

    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer T as RuntimeException at the call site, so
        // the original throwable leaves unchanged. Callers write throw rethrow(...) so the
        // compiler knows that path ends.
        throw (T) thrown;
    }

    // The rest of the encoder context: string-named fields, floats, whole values, inlined and
    // nested objects, all written through the same JsonWriter.

    @Override
    public final ObjectEncoderContext add(String name, Object obj) throws IOException {
        return encodeField(obj, name);
    }

    @Override
    public final ObjectEncoderContext add(String name, double value) throws IOException {
        checkActive();
        this.jsonWriter.name(name);
        return add(value);
    }

    @Override
    public final ObjectEncoderContext add(String name, int value) throws IOException {
        checkActive();
        this.jsonWriter.name(name);
        return add(value);
    }

    @Override
    public final ObjectEncoderContext add(String name, long value) throws IOException {
        checkActive();
        this.jsonWriter.name(name);
        return add(value);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean value) throws IOException {
        checkActive();
        this.jsonWriter.name(name);
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        // Floats are widened to double first, so 0.1f is written as 0.10000000149011612.
        return add(field, (double) value);
    }

    @Override
    public final ObjectEncoderContext inline(Object obj) throws IOException {
        // The fields of obj are written into the object being written, without braces of its own.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        // Only object encoders are consulted here, so a class with just a value encoder, or an
        // enum, throws EncodingException.
        if (objectEncoder == null) {
            throw new EncodingException("No encoder for " + obj.getClass());
        }
        objectEncoder.encode(obj, this);
        return this;
    }

    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        // Any object encoder that asks for a nested context fails here; the FieldDescriptor form
        // below ends in the same exception.
        throw new EncodingException("nested() is not supported by the JSON encoder");
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        return nested(field.getName());
    }

    @Override
    public final JsonValueWriter add(float value) throws IOException {
        return add((double) value);
    }

    @Override
    public final JsonValueWriter add(double value) throws IOException {
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final JsonValueWriter add(int value) throws IOException {
        checkActive();
        this.jsonWriter.value((long) value);
        return this;
    }

    @Override
    public final JsonValueWriter add(long value) throws IOException {
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        checkActive();
        // A null array becomes JSON null instead of throwing.
        if (bytes == null) {
            this.jsonWriter.nullValue();
        } else {
            this.jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
        }
        return this;
    }

    /** Writes obj as the document's top-level value (the upload batch of the log transport). */
    public final JsonValueWriter add(Object obj) throws IOException {
        return encodeValue(obj);
    }

    /** Ends the document: this writer must still be active; what was written is flushed. */
    public final void finish() throws IOException {
        // Flushes only; the Writer passed to the constructor is not closed here and stays with the
        // caller.
        checkActive();
        this.jsonWriter.flush();
    }
}
