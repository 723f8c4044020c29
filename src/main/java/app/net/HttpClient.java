package app.net;

import okhttp3.OkHttpClient;

/** The HTTP client a service client sends its calls through. */
public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(ClientBuilder builder) {
        this.client = builder.builder.build();
    }
}
