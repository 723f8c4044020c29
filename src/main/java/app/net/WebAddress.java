package app.net;

import java.util.ArrayList;

import okhttp3.HttpUrl;

/** A parsed http or https URL, with its path split into segments. */
public final class WebAddress {
    public final HttpUrl url;
    /** The path's segments; a path ending in / ends with an empty segment. */
    public final ArrayList<String> pathSegments;

    public WebAddress(HttpUrl url) {
        this.url = url;
        this.pathSegments = new ArrayList<>(url.pathSegments());
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
