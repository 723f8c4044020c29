package app.transport;

import app.encoding.PayloadEncoding;

/** An event's payload bytes together with the encoding they are written in. */
public final class EncodedPayload {

    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedPayload (PayloadEncoding encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
