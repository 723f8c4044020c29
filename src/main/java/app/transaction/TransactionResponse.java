package app.transaction;

/**
 * The response half of an HTTP exchange recorded by the debug inspector: status code
 * ({@code b}), body ({@code c}), headers ({@code d}), the time the request was sent in
 * milliseconds ({@code e}), how long it took ({@code f}) and the error of a failed call
 * ({@code g}).
 */
public final class TransactionResponse {
    public String b;
    public String c;
    public String d;
    public long e;
    public long f;
    public Object g;

    /** The status code, null when the call got no response. */
    public String a() {
        return this.b;
    }
}
