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

    /** The request half of this transaction, as the detail screens read it. */
    public Request getRequest() {
        Request request = new Request();
        request.host = host;
        request.path = path;
        request.method = method;
        request.headers = requestHeaders;
        request.contentType = contentType;
        request.body = requestBody;
        return request;
    }

    /** The response half of this transaction; its time is when the request was sent. */
    public Response getResponse() {
        Response response = new Response();
        response.status = responseCode;
        response.headers = responseHeaders;
        response.body = responseBody;
        response.error = error;
        response.timestamp = requestTimeAt;
        response.durationMs = duration;
        return response;
    }

    /** What was sent: the host, path and method, the headers (JSON), content type and body. */
    public static final class Request {
        public String host;
        public String path;
        public String method;
        public String headers;
        public String contentType;
        public String body;
    }

    /** What came back: the status code (empty when none arrived), headers, body or error, and times. */
    public static final class Response {
        public String status;
        public String headers;
        public String body;
        public String error;
        public long timestamp;
        public long durationMs;

        public String getStatus() {
            return status;
        }
    }
}
