package app.http;

/**
 * The outcome of one HTTP call: the raw OkHttp response (status, headers) and the converted body,
 * which is null for an unsuccessful response or an empty one.
 */
public final class HttpResponse {
    public final okhttp3.Response raw;
    public final Object body;

    public HttpResponse(okhttp3.Response raw, Object body) {
        this.raw = raw;
        this.body = body;
    }

    public int code() {
        return raw.code();
    }

    public boolean isSuccessful() {
        return raw.isSuccessful();
    }
}
