package app.award;

import java.io.IOException;

/**
 * Handles a failed HTTP exchange: whether it may be retried, the status code (0 when no response
 * arrived), the I/O failure if any and the response body if any.
 */
public interface ErrorRetryHandler {
    void handleError(boolean retryable, int statusCode, IOException exception, byte[] body);
}
