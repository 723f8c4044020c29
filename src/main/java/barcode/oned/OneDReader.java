package barcode.oned;

import barcode.decode.LibraryReader;

import com.google.zxing.DecodeHintType;
import com.google.zxing.oned.MultiFormatOneDReader;

import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes every 1D format named in the hints (all of them when the hints name none) with ZXing's
 * one-dimensional readers.
 */
public final class OneDReader extends LibraryReader {
    public final int kind;

    @SuppressWarnings("unchecked")
    public OneDReader(EnumMap hints, int kind) {
        super(new MultiFormatOneDReader((Map<DecodeHintType, ?>) hints));
        this.kind = kind;
    }
}
