package app.http;

/** A call answered with an unsuccessful HTTP status; the whole response is kept. */
public class HttpErrorException extends RuntimeException {
    public final transient HttpResponse response;
    public final int code;

    public HttpErrorException(HttpResponse response) {
        super("HTTP " + response.raw.code() + " " + response.raw.message());
        this.response = response;
        this.code = response.raw.code();
    }
}
