package app.network;

import java.io.IOException;
import java.util.Map;

/**
 * Takes the outcome of one upload: the URL, the HTTP status, the I/O failure if there was one,
 * the response body and the response headers.
 */
public interface UploadHandler {
    void handleResponse(String url, int responseCode, IOException error, byte[] body, Map<?, ?> headers);
}
