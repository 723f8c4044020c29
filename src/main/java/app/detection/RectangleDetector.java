/*
 * Finds the four corners of a dark region in a BitMatrix by starting from a small square and
 * pushing its sides outward. detect grows the right, bottom, left and top borders in that order
 * and repeats the pass while any side moved; it throws NotFoundException if a side reaches the
 * image edge. It then walks short diagonals inward from each corner of the grown box to find the
 * first black pixel near each corner, and returns four points shifted by one pixel.
 */
package app.detection;

import com.google.zxing.common.detector.MathUtils;

import barcode.decode.NotFoundException;
import barcode.decode.ResultPoint;

import com.google.zxing.common.BitMatrix;

public final class RectangleDetector {

    public final BitMatrix image;

    public final int height;

    public final int width;

    public final int left;

    public final int right;

    public final int top;

    public final int bottom;

    public RectangleDetector(BitMatrix matrix) throws NotFoundException {
        // The default start is a 10-pixel square centered on the image.
        this(matrix, 10, matrix.getWidth() / 2, matrix.getHeight() / 2);
    }

    public RectangleDetector(BitMatrix matrix, int i, int i2, int i3) throws NotFoundException {
        this.image = matrix;
        this.height = matrix.getHeight();
        this.width = matrix.getWidth();
        // Half the size uses integer division. With size 10 and center (50, 40) the box is left
        // 45, right 55, top 35, bottom 45. A box touching or past any edge is rejected at once.
        int i4 = i / 2;
        this.left = i2 - i4;
        this.right = i2 + i4;
        this.top = i3 - i4;
        this.bottom = i3 + i4;
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw NotFoundException.getInstance();
        }
    }

    /**
     * Tests the inclusive range i..i2 for a black pixel: when z2 is true, i runs along x on row
     * i3; otherwise it runs along y in column i3.
     */
    public final boolean containsBlackPoint(int i, int i2, int i3, boolean z2) {
        if (z2) {
            while (i <= i2) {
                if (this.image.get(i, i3)) {
                    return true;
                }
                i++;
            }
            return false;
        }
        while (i <= i2) {
            if (this.image.get(i3, i)) {
                return true;
            }
            i++;
        }
        return false;
    }

    public final ResultPoint[] detect() throws NotFoundException {
        boolean z2 = false;
        int i;
        int i2;
        int i3 = this.left;
        int i4 = this.right;
        int i5 = this.top;
        int i6 = this.bottom;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = false;
        // z7 records whether any side moved in the current pass, and z3 to z6 record per side
        // whether it has ever met black. Until a side meets black it keeps stepping over white
        // lines; after that it stops at the first white line.
        boolean z7 = true;
        // Push each border outward until none of them touches a black point any more
        while (true) {
            if (!z7) {
                break;
            }
            boolean z9 = true;
            z7 = false;
            while (true) {
                i = this.width;
                if ((!z9 && z4) || i4 >= i) {
                    break;
                }
                z9 = containsBlackPoint(i5, i6, i4, false);
                if (z9) {
                    i4++;
                    z7 = true;
                    z4 = true;
                } else if (!z4) {
                    i4++;
                }
            }
            // A side that runs to the image edge means the region is not enclosed, and the search
            // ends with NotFoundException.
            if (i4 >= i) {
                z2 = true;
                break;
            }
            boolean z10 = true;
            while (true) {
                i2 = this.height;
                if ((!z10 && z5) || i6 >= i2) {
                    break;
                }
                z10 = containsBlackPoint(i3, i4, i6, true);
                if (z10) {
                    i6++;
                    z7 = true;
                    z5 = true;
                } else if (!z5) {
                    i6++;
                }
            }
            if (i6 >= i2) {
                z2 = true;
                break;
            }
            boolean z8 = true;
            while (true) {
                if ((!z8 && z6) || i3 < 0) {
                    break;
                }
                z8 = containsBlackPoint(i5, i6, i3, false);
                if (z8) {
                    i3--;
                    z7 = true;
                    z6 = true;
                } else if (!z6) {
                    i3--;
                }
            }
            if (i3 < 0) {
                z2 = true;
                break;
            }
            boolean z11 = true;
            while (true) {
                if ((!z11 && z3) || i5 < 0) {
                    break;
                }
                z11 = containsBlackPoint(i3, i4, i5, true);
                if (z11) {
                    i5--;
                    z7 = true;
                    z3 = true;
                } else if (!z3) {
                    i5--;
                }
            }
            if (i5 < 0) {
                z2 = true;
                break;
            }
        }
        if (z2) {
            throw NotFoundException.getInstance();
        }
        // i8 is the box width and bounds the diagonal size tried at each corner; if it is 1 or
        // less, no diagonal is tried and detection fails.
        int i8 = i4 - i3;
        ResultPoint bottomRight = null;
        ResultPoint topLeft = null;
        ResultPoint topRight = null;
        ResultPoint bottomLeft = null;
        int i9 = 1;
        while (true) {
            if (bottomLeft != null || i9 >= i8) {
                break;
            }
            // Each try tests a larger diagonal across the bottom-left corner; for example, i9 = 2
            // walks from (i3, i6 - 2) towards (i3 + 2, i6).
            bottomLeft = getBlackPointOnSegment(i3, i6 - i9, i3 + i9, i6);
            i9++;
        }
        if (bottomLeft == null) {
            throw NotFoundException.getInstance();
        }
        int i10 = 1;
        while (true) {
            if (topLeft != null || i10 >= i8) {
                break;
            }
            topLeft = getBlackPointOnSegment(i3, i5 + i10, i3 + i10, i5);
            i10++;
        }
        if (topLeft == null) {
            throw NotFoundException.getInstance();
        }
        int i11 = 1;
        while (true) {
            if (topRight != null || i11 >= i8) {
                break;
            }
            topRight = getBlackPointOnSegment(i4, i5 + i11, i4 - i11, i5);
            i11++;
        }
        if (topRight == null) {
            throw NotFoundException.getInstance();
        }
        int i12 = 1;
        while (true) {
            if (bottomRight != null || i12 >= i8) {
                break;
            }
            bottomRight = getBlackPointOnSegment(i4, i6 - i12, i4 - i12, i6);
            i12++;
        }
        if (bottomRight == null) {
            throw NotFoundException.getInstance();
        }
        float f = bottomRight.x;
        float f2 = bottomLeft.x;
        float f3 = topRight.x;
        float f4 = topLeft.x;
        float f5 = bottomRight.y;
        float f6 = bottomLeft.y;
        float f7 = topRight.y;
        float f8 = topLeft.y;
        // Points are returned in the order of the topLeft, bottomLeft, topRight and bottomRight
        // variables, each coordinate moved by one pixel. The sign of each shift depends on whether
        // bottomRight.x lies left of the image's horizontal middle.
        return f < ((float) this.width) / 2.0f ? new ResultPoint[]{new ResultPoint(f4 - 1.0f, f8 + 1.0f), new ResultPoint(f2 + 1.0f, f6 + 1.0f), new ResultPoint(f3 - 1.0f, f7 - 1.0f), new ResultPoint(f + 1.0f, f5 - 1.0f)} : new ResultPoint[]{new ResultPoint(f4 + 1.0f, f8 + 1.0f), new ResultPoint(f2 + 1.0f, f6 - 1.0f), new ResultPoint(f3 - 1.0f, f7 + 1.0f), new ResultPoint(f - 1.0f, f5 - 1.0f)};
    }

    // Walks from (x1, y1) towards (x2, y2) and returns the first black pixel met, or null
    public final ResultPoint getBlackPointOnSegment(float x1, float y1, float x2, float y2) {
        // The segment is sampled once per rounded unit of length, starting at (x1, y1) and
        // stopping before (x2, y2). For example, (10, 20) to (11, 19) has length about 1.41, which
        // rounds to 1, so only (10, 20) is tested. A length that rounds to 0 tests nothing and
        // returns null.
        int iRound = MathUtils.round(MathUtils.distance(x1, y1, x2, y2));
        float f = iRound;
        float f2 = (x2 - x1) / f;
        float f3 = (y2 - y1) / f;
        for (int i5 = 0; i5 < iRound; i5++) {
            float f4 = i5;
            int iRound2 = MathUtils.round((f4 * f2) + x1);
            int iRound3 = MathUtils.round((f4 * f3) + y1);
            if (this.image.get(iRound2, iRound3)) {
                return new ResultPoint(iRound2, iRound3);
            }
        }
        return null;
    }
}
