package app.net;

import okhttp3.HttpUrl;

/** Parses a URL, on its own or relative to a base address. */
public final class WebAddressBuilder {
    private HttpUrl url;

    /** Throws IllegalArgumentException when input is not a well-formed http or https URL. */
    public WebAddressBuilder parse(WebAddress base, String input) {
        HttpUrl parsed = base != null ? base.url.resolve(input) : HttpUrl.parse(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.url = parsed;
        return this;
    }

    public WebAddress build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new WebAddress(url);
    }
}
