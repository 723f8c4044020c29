package app.net;

/**
 * A reply from one of the mall's back ends that arrived but reports a failure: the back end's
 * result code and the message to show.
 */
public class ApiException extends RuntimeException {
    public final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
