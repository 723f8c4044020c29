package app.strings;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.result.ApiError;

/** Texts made from failures. */
public final class StringUtils {

    private StringUtils() {
    }

    /** The error for a failed call: "timeout", "network" (no connection) or "unknown". */
    public static ApiError toApiError(Throwable error) {
        String message = error == null || error.getMessage() == null ? "" : error.getMessage();
        if (error instanceof SocketTimeoutException) {
            return new ApiError("timeout", message, error);
        }
        if (error instanceof UnknownHostException || error instanceof IOException) {
            return new ApiError("network", message, error);
        }
        return new ApiError("unknown", message, error);
    }
}
