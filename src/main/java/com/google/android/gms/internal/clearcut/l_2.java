package com.google.android.gms.internal.clearcut;

import java.net.URL;

/**
 * The outcome of one upload to the log endpoint: the HTTP status, the address to retry at when the
 * server redirected (else null), and how long the server asked the client to wait before the next
 * upload, in milliseconds.
 */
public final class l_2 {

    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public l_2(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
