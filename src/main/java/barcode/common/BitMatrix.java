package barcode.common;

import barcode.decode.NotFoundException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.BitArray;

/**
 * The app's read-only view of a ZXing {@link com.google.zxing.common.BitMatrix}, exposing the
 * packed row words as fields so the MaxiCode sampler can scan whole 32-bit words at once.
 * Bits are packed like ZXing's: row y starts at {@code y * rowSize}, bit x of a row sits in word
 * {@code x / 32} at position {@code x & 0x1f}.
 */
public final class BitMatrix {

    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitMatrix(int width, int height, int rowSize, int[] bits) {
        this.width = width;
        this.height = height;
        this.rowSize = rowSize;
        this.bits = bits;
    }

    /**
     * Copies the image's black matrix (binarized by the bitmap's binarizer).
     *
     * @throws NotFoundException if the image cannot be binarized
     */
    public static BitMatrix of(BinaryBitmap image) throws NotFoundException {
        try {
            return of(image.getBlackMatrix());
        } catch (com.google.zxing.NotFoundException e) {
            throw NotFoundException.getInstance();
        }
    }

    /** Copies the packed rows of a ZXing matrix. */
    public static BitMatrix of(com.google.zxing.common.BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int rowSize = matrix.getRowSize();
        int[] bits = new int[rowSize * height];
        BitArray row = new BitArray(width);
        for (int y = 0; y < height; y++) {
            row = matrix.getRow(y, row);
            System.arraycopy(row.getBitArray(), 0, bits, y * rowSize, rowSize);
        }
        return new BitMatrix(width, height, rowSize, bits);
    }

    /** True when the bit at column x, row y is set (black). */
    public boolean get(int x, int y) {
        return ((bits[y * rowSize + (x / 32)] >>> (x & 0x1f)) & 1) != 0;
    }
}
