package app.codec;

import app.report.Payload;
import com.google.gson.Gson;

/**
 * Encodes session event payloads as JSON text.
 */
public final class Codec {
    public static final Codec instance = new Codec();

    private final Gson gson = new Gson();

    public String encode(Payload payload) {
        return this.gson.toJson(payload);
    }
}
