package barcode.qrcode;

import barcode.decode.LibraryReader;

/**
 * Decodes QR codes with ZXing's own reader.
 */
public final class QRCodeReader extends LibraryReader {
    public QRCodeReader() {
        super(new com.google.zxing.qrcode.QRCodeReader());
    }
}
