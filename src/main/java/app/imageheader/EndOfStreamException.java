package app.imageheader;

import java.io.IOException;

/**
 * The image stream ended in the middle of a header value.
 */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
