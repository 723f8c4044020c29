package app.http;

import com.google.crypto.tink.internal.q_2;

/**
 * One call to a back end. Its request holder keeps the request's tags in f, a Map from tag type
 * to tag (a CallMeta among them, naming the service method that built the call).
 */
public interface HttpCall {
    q_2 request();
}
