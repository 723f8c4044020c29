package app.imageheader;

import java.io.IOException;

/**
 * Reads the header bytes of an image stream.
 */
public interface HeaderReader {
    /** Two bytes, high byte first. */
    int readUnsignedShort() throws IOException;

    /** One byte as 0 to 255; the end of the stream throws EndOfStreamException. */
    short readRequiredByte() throws IOException;

    /** Skips up to total bytes and returns how many were skipped. */
    long skip(long total) throws IOException;
}
