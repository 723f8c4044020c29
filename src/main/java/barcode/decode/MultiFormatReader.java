/*
 * Decodes a barcode by trying a list of format readers in order and returning the first result.
 * decode stores the hints and rebuilds that list through setHints, then decodeInternal walks it; a
 * ReaderException from one reader just moves on to the next. When the ALSO_INVERTED hint is
 * present, a second pass runs on the inverted black matrix. If no reader succeeds, or the thread
 * is interrupted, a NotFoundException is thrown.
 */
package barcode.decode;

import app.datamatrix.DataMatrixReader;
import barcode.aztec.AztecReader;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.common.BitMatrix;
import barcode.oned.OneDReader;
import barcode.pdf417.PDF417Reader;
import barcode.qrcode.QRCodeReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import maxicode.MaxiCodeDecoder;

/**
 * Tries each reader chosen from the hints in turn until one of them decodes the image.
 */
public final class MultiFormatReader implements Reader {

    public static final Reader[] EMPTY_READERS = new Reader[0];
    /**
     * Passed unchanged to every reader, and also checked for ALSO_INVERTED.
     */
    public EnumMap hints;
    /**
     * Null until setHints runs. Until then reset does nothing, and decodeInternal throws
     * NotFoundException at once.
     */
    public Reader[] readers;

    @Override
    public final Result decode(BinaryBitmap image, EnumMap hints)
            throws NotFoundException {
        setHints(hints);
        return decodeInternal(image);
    }

    @Override
    public final void reset() {
        if (readers != null) {
            for (Reader reader : readers) {
                reader.reset();
            }
        }
    }

    public final Result decodeInternal(BinaryBitmap image)
            throws NotFoundException {
        if (readers != null) {
            for (Reader reader : readers) {
                // Checked before each reader, so an interrupted scan stops between attempts.
                if (Thread.currentThread().isInterrupted()) {
                    throw NotFoundException.getInstance();
                }

                try {
                    return reader.decode(image, hints);
                } catch (ReaderException re) {
                    // continue
                }
            }
            if (hints != null && hints.containsKey(DecodeHintType.ALSO_INVERTED)) {
                // Calling all readers again with inverted image
                BitMatrix matrix;
                try {
                    matrix = image.getBlackMatrix();
                } catch (com.google.zxing.NotFoundException e) {
                    throw NotFoundException.getInstance();
                }
                // The black matrix is flipped in place, and BinaryBitmap caches it. The same image
                // therefore gives each reader the inverted bits, and it stays inverted after this
                // call.
                matrix.flip();
                for (Reader reader : readers) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw NotFoundException.getInstance();
                    }
                    try {
                        return reader.decode(image, hints);
                    } catch (ReaderException re) {
                        // continue
                    }
                }
            }
        }
        throw NotFoundException.getInstance();
    }

    public final void setHints(EnumMap hints) {
        this.hints = hints;
        // TRY_HARDER only has to be present as a key; its value is not read.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);

        @SuppressWarnings("unchecked")
        Collection<BarcodeFormat> formats =
                hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        ArrayList list = new ArrayList();
        if (formats != null) {
            // Any one of these 1D formats adds a single OneDReader.
            boolean addOneDReader =
                    formats.contains(BarcodeFormat.UPC_A) ||
                            formats.contains(BarcodeFormat.UPC_E) ||
                            formats.contains(BarcodeFormat.EAN_13) ||
                            formats.contains(BarcodeFormat.EAN_8) ||
                            formats.contains(BarcodeFormat.CODABAR) ||
                            formats.contains(BarcodeFormat.CODE_39) ||
                            formats.contains(BarcodeFormat.CODE_93) ||
                            formats.contains(BarcodeFormat.CODE_128) ||
                            formats.contains(BarcodeFormat.ITF) ||
                            formats.contains(BarcodeFormat.RSS_14) ||
                            formats.contains(BarcodeFormat.RSS_EXPANDED);
            // Put 1D readers upfront in "normal" mode
            if (addOneDReader && !tryHarder) {
                // Without TRY_HARDER the 1D reader goes first. With it, the same reader is added
                // last instead, after the 2D readers.
                list.add(new OneDReader(hints, 0));
            }
            if (formats.contains(BarcodeFormat.QR_CODE)) {
                list.add(new QRCodeReader());
            }
            if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
                list.add(new DataMatrixReader());
            }
            if (formats.contains(BarcodeFormat.AZTEC)) {
                list.add(new AztecReader());
            }
            if (formats.contains(BarcodeFormat.PDF_417)) {
                list.add(new PDF417Reader());
            }
            if (formats.contains(BarcodeFormat.MAXICODE)) {
                list.add(new MaxiCodeDecoder());
            }
            // At end in "try harder" mode
            if (addOneDReader && tryHarder) {
                list.add(new OneDReader(hints, 0));
            }
        }
        // If no listed format is handled, the list falls back to every reader in the same order; a
        // null or empty POSSIBLE_FORMATS does the same. For example, {QR_CODE} yields only
        // QRCodeReader, while an empty set yields all six readers.
        if (list.isEmpty()) {
            if (!tryHarder) {
                list.add(new OneDReader(hints, 0));
            }

            list.add(new QRCodeReader());
            list.add(new DataMatrixReader());
            list.add(new AztecReader());
            list.add(new PDF417Reader());
            list.add(new MaxiCodeDecoder());

            if (tryHarder) {
                list.add(new OneDReader(hints, 0));
            }
        }
        // toArray with the empty array allocates a new array of the right size.
        readers = (Reader[]) list.toArray(EMPTY_READERS);
    }

}
