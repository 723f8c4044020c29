/*
 * An immutable x, y position found during detection, with a distance helper and equality and
 * hashing based on the exact float values.
 */
package barcode.decode;

import com.google.zxing.common.detector.MathUtils;

/**
 * <p>Encapsulates a point of interest in an image containing a barcode.</p>
 */
public class ResultPoint {

    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float distance(ResultPoint pattern1, ResultPoint pattern2) {
        // Gives the straight-line distance between the two points, computed by ZXing's MathUtils.
        return MathUtils.distance(pattern1.x, pattern1.y, pattern2.x, pattern2.y);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ResultPoint) {
            ResultPoint otherPoint = (ResultPoint) other;
            return this.x == otherPoint.x && this.y == otherPoint.y;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Weights x by 31 before adding y, so swapped coordinates such as (1,2) and (2,1) usually
        // hash differently.
        return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
    }

    @Override
    public final String toString() {
        return "(" + x + ',' + y + ')';
    }
}
