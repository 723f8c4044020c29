/*
 * Adapts a ZXing format reader to this package's Reader. decode hands the image and hints to the
 * wrapped reader, rethrows its three failure types as this package's matching exceptions, and
 * turns a found result into this package's Result with convert. Subclasses only choose the
 * delegate in their constructor, and reset is passed straight through.
 */
package barcode.decode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Runs one of ZXing's format readers behind this package's {@link Reader}, turning its result and
 * its failures into this package's types.
 */
public abstract class LibraryReader implements Reader {
    public final com.google.zxing.Reader delegate;

    protected LibraryReader(com.google.zxing.Reader delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Result decode(BinaryBitmap image, EnumMap hints)
            throws ChecksumException, FormatException, NotFoundException {
        com.google.zxing.Result found;
        try {
            // The raw hints map is handed on unchanged as ZXing's typed hint map; the cast checks
            // nothing at run time.
            @SuppressWarnings("unchecked")
            Map<DecodeHintType, ?> typed = (Map<DecodeHintType, ?>) hints;
            found = delegate.decode(image, typed);
        } catch (com.google.zxing.ChecksumException e) {
            // Each ZXing failure is replaced by the matching exception from getInstance, so the
            // library's own exception and its cause are dropped.
            throw ChecksumException.getInstance();
        } catch (com.google.zxing.FormatException e) {
            throw FormatException.getInstance();
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.getInstance();
        }
        return convert(found);
    }

    @Override
    public final void reset() {
        delegate.reset();
    }

    /**
     * Copies text, raw bytes, points, format, timestamp and the metadata whose key this package
     * also knows.
     */
    public static Result convert(com.google.zxing.Result found) {
        com.google.zxing.ResultPoint[] points = found.getResultPoints();
        ResultPoint[] converted = null;
        if (points != null) {
            converted = new ResultPoint[points.length];
            for (int i = 0; i < points.length; i++) {
                com.google.zxing.ResultPoint point = points[i];
                // A null point stays null in the same slot, so indexes line up with ZXing's array.
                converted[i] = point == null ? null : new ResultPoint(point.getX(), point.getY());
            }
        }
        Result result = new Result(found.getText(), found.getRawBytes(), converted, found.getBarcodeFormat(),
                (int) found.getTimestamp());
        Map<com.google.zxing.ResultMetadataType, Object> metadata = found.getResultMetadata();
        if (metadata != null) {
            for (Map.Entry<com.google.zxing.ResultMetadataType, Object> entry : metadata.entrySet()) {
                try {
                    // Keys are matched by enum name; valueOf throws for a name this package lacks,
                    // and only that entry is skipped while the rest are still copied.
                    result.putMetadata(ResultMetadataType.valueOf(entry.getKey().name()), entry.getValue());
                } catch (IllegalArgumentException unknownKey) {
                    // A key this package does not list is left out.
                }
            }
        }
        return result;
    }
}
