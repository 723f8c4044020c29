/*
 * Exposes a window of a row-major luminance array to ZXing decoding; the window is width by
 * height, offset by left and top. getRow copies one row of the window and getMatrix the whole
 * window, both by offsets into the shared array.
 */
package barcode.decode;

import com.google.zxing.LuminanceSource;

/**
 * A luminance source over a cropped region of a larger byte array.
 */
public final class CroppedLuminanceSource extends LuminanceSource {

    public final byte[] data;
    public final int dataWidth;
    public final int dataHeight;
    public final int left;
    public final int top;

    public CroppedLuminanceSource(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        super(width, height);

        // Only the right and bottom edges are checked. For example, dataWidth 640 with left 600
        // and width 50 is refused, since 650 exceeds 640.
        if (width + left > dataWidth || height + top > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }

        this.data = data;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        if (row == null || row.length < width) {
            // The caller's buffer is reused when it is large enough; otherwise a new one is
            // allocated.
            row = new byte[width];
        }
        // Window row y starts at data row y+top, shifted by left. For example, dataWidth 640, top
        // 20, left 10 and y 0 give offset 12810.
        int offset = (y + top) * dataWidth + left;
        System.arraycopy(data, offset, row, 0, width);
        return row;
    }

    @Override
    public final byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();

        if (width == dataWidth && height == dataHeight) {
            // An uncropped window returns the backing array itself, not a copy.
            return data;
        }

        int area = width * height;
        byte[] matrix = new byte[area];
        int inputOffset = top * dataWidth + left;

        // If the width matches the full width of the underlying data, perform a single copy.
        if (width == dataWidth) {
            // The constructor check forces left to 0 here, so the window's rows lie back to back
            // and one copy suffices.
            System.arraycopy(data, inputOffset, matrix, 0, area);
            return matrix;
        }

        // Otherwise copy one cropped row at a time.
        for (int y = 0; y < height; y++) {
            int outputOffset = y * width;
            System.arraycopy(data, inputOffset, matrix, outputOffset, width);
            inputOffset += dataWidth;
        }
        return matrix;
    }

}
