/*
 * Value object for a decoded barcode: text, raw bytes, format and located points. Metadata is
 * added after construction through putMetadata or putAllMetadata.
 */
package barcode.decode;

import com.google.zxing.BarcodeFormat;

import java.util.EnumMap;

/**
 * <p>Encapsulates the result of decoding a barcode within an image.</p>
 */
public final class Result {

    public final String text;
    public final byte[] rawBytes;
    public ResultPoint[] resultPoints;
    public final BarcodeFormat format;
    public EnumMap resultMetadata;

    public Result(String text,
                  byte[] rawBytes,
                  ResultPoint[] resultPoints,
                  BarcodeFormat format) {
        this(text, rawBytes, resultPoints, format, 0);
    }

    /**
     * timestamp is accepted but not stored; both constructors start with no metadata.
     */
    public Result(String text,
                  byte[] rawBytes,
                  ResultPoint[] resultPoints,
                  BarcodeFormat format,
                  int timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
        this.resultMetadata = null;
    }

    /**
     * @return raw text encoded by the barcode e.g. a string
     */
    @Override
    public final String toString() {
        return text;
    }

    public final void putAllMetadata(EnumMap metadata) {
        if (metadata != null) {
            if (resultMetadata == null) {
                // The first map given is kept as is, not copied, so later putMetadata calls write
                // into the caller's map. Later maps are merged in, and their values replace
                // existing keys.
                resultMetadata = metadata;
            } else {
                resultMetadata.putAll(metadata);
            }
        }
    }

    public final void putMetadata(ResultMetadataType type, Object value) {
        if (resultMetadata == null) {
            // The map is created on first use, keyed by ResultMetadataType.
            resultMetadata = new EnumMap(ResultMetadataType.class);
        }
        resultMetadata.put(type, value);
    }
}
