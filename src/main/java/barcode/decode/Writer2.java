package barcode.decode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import java.util.EnumMap;

/**
 * The base interface for barcode writers.
 */
public interface Writer2 {

    /**
     * Encode a barcode.
     *
     * @param contents The contents to encode in the barcode
     * @param format The barcode format to generate
     * @param width The preferred width in pixels
     * @param height The preferred height in pixels
     * @param hints Additional encoding parameters
     * @return {@link BitMatrix} representing encoded barcode image
     */
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, EnumMap hints);

}
