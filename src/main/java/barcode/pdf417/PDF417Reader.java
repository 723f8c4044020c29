package barcode.pdf417;

import barcode.decode.LibraryReader;

/**
 * Decodes PDF417 codes with ZXing's own reader.
 */
public final class PDF417Reader extends LibraryReader {
    public PDF417Reader() {
        super(new com.google.zxing.pdf417.PDF417Reader());
    }
}
