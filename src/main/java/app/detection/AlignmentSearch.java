package app.detection;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.AlignmentPattern;
import com.google.zxing.qrcode.detector.Detector;

import java.util.ArrayList;

import barcode.decode.ResultPoint;

/**
 * The search for a QR code's alignment pattern in one window of the image, done by ZXing's own
 * detector. The window is the one ZXing derives from the estimated centre and allowance; the
 * pattern found there, if any, is the only candidate in {@link #b}. The row-by-row callers then
 * find no cross of their own ({@link #a(int[])} is false) and take that candidate.
 */
public final class AlignmentSearch {
    /** The image searched. */
    public final BitMatrix a;
    /** The candidates found, best first. */
    public final ArrayList b = new ArrayList();
    /** The window: left column, top row, width and height. */
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final float moduleSize;

    public AlignmentSearch(BitMatrix image, int startX, int startY, int width, int height, float moduleSize,
                           int estimatedX, int estimatedY, float allowanceFactor) {
        this.a = image;
        this.c = startX;
        this.d = startY;
        this.e = width;
        this.f = height;
        this.moduleSize = moduleSize;
        try {
            AlignmentPattern found = new WindowDetector(image).find(moduleSize, estimatedX, estimatedY, allowanceFactor);
            b.add(new ResultPoint(found.getX(), found.getY()));
        } catch (NotFoundException notFound) {
            // No candidate: the caller reports the pattern as not found.
        }
    }

    /** Whether the runs in stateCount form a new cross; the detector has already looked at every row. */
    public boolean a(int[] stateCount) {
        return false;
    }

    /** A cross confirmed at (x, y); none, since the detector's candidate is already in {@link #b}. */
    public ResultPoint b(int y, int x, int[] stateCount) {
        return null;
    }

    /** Gives access to ZXing's alignment search in a region. */
    private static final class WindowDetector extends Detector {
        WindowDetector(BitMatrix image) {
            super(image);
        }

        AlignmentPattern find(float moduleSize, int estimatedX, int estimatedY, float allowanceFactor) throws NotFoundException {
            return findAlignmentInRegion(moduleSize, estimatedX, estimatedY, allowanceFactor);
        }
    }
}
