package app.settings;

/**
 * The answer to one HTTP request: its status code and its body (null when there was none).
 */
public final class HttpResult {
    public final int code;
    public final String body;

    public HttpResult(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
