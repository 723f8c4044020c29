package barcode.aztec;

import barcode.decode.LibraryReader;

/**
 * Decodes Aztec codes with ZXing's own reader.
 */
public final class AztecReader extends LibraryReader {
    public AztecReader() {
        super(new com.google.zxing.aztec.AztecReader());
    }
}
