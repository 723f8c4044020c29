/*
 * Stand-in for a Play services measurement internal (one recorded event as the upload protocol
 * carries it: name, parameters, time), under the name the code uses; play-services-measurement is
 * not served here.
 */
package com.google.android.gms.internal.measurement;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** One recorded event: its name, its parameters and the time it was logged. */
public class c1_2 {
    public final String name;
    public final Map<String, Object> params;
    public final long timestampMillis;

    public c1_2(String name, long timestampMillis, Map<String, Object> params) {
        this.name = name == null ? "" : name;
        this.timestampMillis = timestampMillis;
        this.params = params == null ? Collections.emptyMap() : new LinkedHashMap<>(params);
    }

    /** The time the event was logged, in ms since the epoch. */
    public long B() {
        return timestampMillis;
    }

    /**
     * The number of bytes the event takes in an upload, encoded as the protocol's message (a
     * repeated parameter message, the name string and the timestamp). The schema argument is not
     * needed by the stand-in: it always uses this encoding.
     */
    public int a(Object schema) {
        int size = 0;
        for (Map.Entry<String, Object> param : params.entrySet()) {
            size += lengthDelimitedSize(paramSize(param.getKey(), param.getValue()));
        }
        size += lengthDelimitedSize(utf8Length(name));
        size += 1 + varintSize(timestampMillis);
        return size;
    }

    private static int paramSize(String key, Object value) {
        int size = lengthDelimitedSize(utf8Length(key));
        if (value instanceof Double || value instanceof Float) {
            size += 1 + 8;
        } else if (value instanceof Number) {
            size += 1 + varintSize(((Number) value).longValue());
        } else if (value != null) {
            size += lengthDelimitedSize(utf8Length(String.valueOf(value)));
        }
        return size;
    }

    /** A field tag, the length and the bytes. */
    private static int lengthDelimitedSize(int length) {
        return 1 + varintSize(length) + length;
    }

    private static int utf8Length(String text) {
        return text == null ? 0 : text.getBytes(StandardCharsets.UTF_8).length;
    }

    private static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
