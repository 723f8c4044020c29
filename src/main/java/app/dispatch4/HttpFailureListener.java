package app.dispatch4;

import java.io.IOException;
import java.util.Map;

/**
 * Told that an HTTP exchange failed: the URL, the status code (0 when no response arrived), the
 * I/O failure if any, the response body if any and the response headers.
 */
public interface HttpFailureListener {
    void onFailure(String url, int statusCode, IOException exception, byte[] body, Map headers);
}
