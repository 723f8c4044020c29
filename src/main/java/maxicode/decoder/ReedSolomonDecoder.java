package maxicode.decoder;

import barcode.decode.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/**
 * MaxiCode error correction over a byte array of 6-bit codewords, run on ZXing's public
 * Reed-Solomon decoder. A block is corrected either whole or, for the secondary message, as its
 * even or odd interleaved half.
 */
public final class ReedSolomonDecoder {

    /** Correct every codeword of the block. */
    public static final int ALL = 0;
    /** Correct the codewords at even offsets (0, 2, 4, ...) of the block. */
    public static final int EVEN = 1;
    /** Correct the codewords at odd offsets (1, 3, 5, ...) of the block. */
    public static final int ODD = 2;

    /** Field 0 is MaxiCode's GF(64); it is the only one this decoder knows. */
    public static final int FIELD_MAXICODE_64 = 0;

    public final com.google.zxing.common.reedsolomon.ReedSolomonDecoder rsDecoder;

    public ReedSolomonDecoder(int field) {
        if (field != FIELD_MAXICODE_64) {
            throw new IllegalArgumentException("Unknown field " + field);
        }
        rsDecoder = new com.google.zxing.common.reedsolomon.ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    /**
     * Corrects {@code dataCodewords + ecCodewords} codewords starting at {@code start} in place
     * (only the data codewords are written back) and returns the number of errors corrected.
     *
     * @param mode {@link #ALL}, {@link #EVEN} or {@link #ODD}
     * @throws ChecksumException if the block has more errors than it can correct
     */
    public int decode(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int mode)
            throws ChecksumException {
        int codewords = dataCodewords + ecCodewords;
        int divisor = mode == ALL ? 1 : 2;
        int[] codewordsInts = new int[codewords / divisor];
        for (int i = 0; i < codewords; i++) {
            if (mode == ALL || i % 2 == mode - 1) {
                codewordsInts[i / divisor] = codewordBytes[i + start] & 0xFF;
            }
        }
        int errorsCorrected;
        try {
            errorsCorrected = rsDecoder.decodeWithECCount(codewordsInts, ecCodewords / divisor);
        } catch (ReedSolomonException e) {
            throw ChecksumException.getInstance();
        }
        for (int i = 0; i < dataCodewords; i++) {
            if (mode == ALL || i % 2 == mode - 1) {
                codewordBytes[i + start] = (byte) codewordsInts[i / divisor];
            }
        }
        return errorsCorrected;
    }
}
