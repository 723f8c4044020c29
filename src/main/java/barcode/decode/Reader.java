package barcode.decode;

import com.google.zxing.BinaryBitmap;

import java.util.EnumMap;

/**
 * Implementations of this interface can decode an image of a barcode in some format into
 * the String data encoded within it. For example, see {@link MultiFormatReader}.
 */
public interface Reader {

    /**
     * Locates and decodes a barcode in some format within an image.
     *
     * @param image image of barcode to decode
     * @param hints decoding hints, may be null
     * @return the decoded result
     * @throws NotFoundException if no potential barcode is found
     * @throws ChecksumException if a potential barcode is found but does not pass its checksum
     * @throws FormatException   if a potential barcode is found but format is invalid
     */
    Result decode(BinaryBitmap image, EnumMap hints)
            throws ChecksumException, FormatException, NotFoundException;

    /**
     * Resets any internal state the implementation has after a decode, to prepare it
     * for reuse.
     */
    void reset();
}
