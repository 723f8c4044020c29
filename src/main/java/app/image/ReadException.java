package app.image;

import java.io.IOException;

/**
 * Thrown when an image header is read past the end of its data.
 */
public final class ReadException extends IOException {
    public ReadException() {
        super("Unexpectedly reached end of a file");
    }
}
