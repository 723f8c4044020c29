package app.net;

import okhttp3.OkHttpClient;

/** Settings of an HTTP client; the defaults unless changed through {@link #builder}. */
public final class ClientBuilder {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
}
