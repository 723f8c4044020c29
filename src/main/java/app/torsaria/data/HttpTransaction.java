package app.torsaria.data;

/**
 * One HTTP exchange recorded by the debug inspector, a row of its transaction table: the request
 * (address, method, content type, body, headers) and the response (status code, body, headers),
 * when the request was sent, how long it took in milliseconds, and the error of a failed call.
 */
public class HttpTransaction {
    public int id;
    public String url;
    public String host;
    public String path;
    public String method;
    public String contentType;
    public String requestBody;
    public String requestHeaders;
    public String responseCode;
    public String responseBody;
    public String responseHeaders;
    public long requestTimeAt;
    public long duration;
    public String error;
}
