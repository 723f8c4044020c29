package app.image;

/**
 * Reads an image header, big-endian, byte by byte: how the header parser walks the data of a
 * picture to find its type and orientation.
 */
public interface ProgressListener {
    /** The next two bytes as an unsigned 16-bit value. */
    int readInt() throws ReadException;

    /** The next byte as an unsigned value. */
    short readUnsignedByte() throws ReadException;

    /** Skips up to count bytes and returns how many were skipped. */
    long skip(long count);
}
