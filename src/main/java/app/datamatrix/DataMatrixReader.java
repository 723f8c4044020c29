/*
 * Decodes a Data Matrix symbol from a BinaryBitmap and returns it as a Result with format
 * DATA_MATRIX. Without the PURE_BARCODE hint, it takes four corner points from RectangleDetector,
 * reorders and refines them with I1_2's F, E, r and u, then samples the image into a module grid
 * through a perspective transform. With the hint, it reads an upright, unrotated grid straight
 * from the bits between the top-left and bottom-right set pixels. Both paths pass the module
 * BitMatrix to decodeMatrix on field a. The DecoderResult's text, bytes and metadata are then
 * copied into the Result.
 */
package app.datamatrix;

import app.dispatch3.CallbackDispatcher;

import app.detection.RectangleDetector;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import barcode.decode.ChecksumException;
import com.google.zxing.DecodeHintType;
import barcode.decode.FormatException;
import barcode.decode.NotFoundException;
import barcode.decode.Reader;
import barcode.decode.Result;
import barcode.decode.ResultMetadataType;
import barcode.decode.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.PerspectiveTransform;

import reactive.ObservableFactory;

import com.google.android.gms.internal.measurement.I1_2;

import java.util.ArrayList;
import java.util.EnumMap;

public final class DataMatrixReader implements Reader {

    /**
     * Shared empty array used as the result points on the pure-barcode path, where no corner
     * positions are computed.
     */
    public static final ResultPoint[] b = new ResultPoint[0];
    public final CallbackDispatcher a = new CallbackDispatcher(18);

    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap image, EnumMap hints) throws ChecksumException, FormatException, NotFoundException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // A null map, or any map without the PURE_BARCODE key, takes the detection path. A map
        // that contains the key, whatever its value, takes the pure path.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix matrix = ObservableFactory.blackMatrix(image);
            I1_2 detector = new I1_2(matrix);
            // Indices 0 to 3 of the detect() result are read, so it must return at least four
            // points. Indices 3 and 2 are swapped into C and D here, and the F comparisons below
            // treat A-B, B-C, C-D and D-A as the four sides.
            ResultPoint[] corners = ((RectangleDetector) detector.p).detect();
            ResultPoint pointA = corners[0];
            ResultPoint pointB = corners[1];
            ResultPoint pointC = corners[3];
            ResultPoint pointD = corners[2];
            int transAB = detector.F(pointA, pointB);
            int transBC = detector.F(pointB, pointC);
            int transCD = detector.F(pointC, pointD);
            int transDA = detector.F(pointD, pointA);
            // The three comparisons keep a running minimum of the four F values and rotate the
            // array so the smallest side lands at ordered[1] and ordered[2]; on ties the earlier
            // side wins. Example: AB=5, BC=3, CD=7, DA=9 gives A,B,C,D, with B-C in the middle.
            ResultPoint[] ordered = {pointD, pointA, pointB, pointC};
            if (transAB > transBC) {
                ordered[0] = pointA;
                ordered[1] = pointB;
                ordered[2] = pointC;
                ordered[3] = pointD;
                transAB = transBC;
            }
            if (transAB > transCD) {
                ordered[0] = pointB;
                ordered[1] = pointC;
                ordered[2] = pointD;
                ordered[3] = pointA;
            } else {
                transCD = transAB;
            }
            if (transCD > transDA) {
                ordered[0] = pointC;
                ordered[1] = pointD;
                ordered[2] = pointA;
                ordered[3] = pointB;
            }
            ResultPoint first = ordered[0];
            ResultPoint second = ordered[1];
            ResultPoint third = ordered[2];
            ResultPoint fourth = ordered[3];
            // The two E-derived points are each measured with F, against first and fourth
            // respectively. The order is kept only if the first value is strictly smaller.
            // Otherwise, including on a tie, the array rotates one step so that first moves to the
            // end.
            int shift = (detector.F(first, fourth) + 1) * 4;
            ResultPoint shiftedSecond = I1_2.E(second, third, shift);
            ResultPoint shiftedThird = I1_2.E(third, second, shift);
            if (detector.F(shiftedSecond, first) < detector.F(shiftedThird, fourth)) {
                ordered[0] = first;
                ordered[1] = second;
                ordered[2] = third;
                ordered[3] = fourth;
            } else {
                ordered[0] = second;
                ordered[1] = third;
                ordered[2] = fourth;
                ordered[3] = first;
            }
            ResultPoint sideA = ordered[0];
            ResultPoint corner = ordered[1];
            ResultPoint sideC = ordered[2];
            ResultPoint farCorner = ordered[3];
            // From here ordered[1] is used as the corner shared by ordered[0] and ordered[2].
            // ordered[3] is the point whose position is re-estimated as a candidate.
            int transAToFar = detector.F(sideA, farCorner);
            ResultPoint shiftedA = I1_2.E(sideA, corner, (detector.F(corner, farCorner) + 1) * 4);
            ResultPoint shiftedC = I1_2.E(sideC, corner, (transAToFar + 1) * 4);
            int transShiftedA = detector.F(shiftedA, farCorner);
            int transShiftedC = detector.F(shiftedC, farCorner);
            float cornerX = corner.x;
            float cornerY = corner.y;
            int divisorC = transShiftedA + 1;
            // candidate1 steps from farCorner along the vector corner-to-sideC, divided by
            // transShiftedA+1. For example, a vector of (40,0) with an F value of 9 gives a step
            // of (4,0). candidate2 does the same along corner-to-sideA, divided by
            // transShiftedC+1.
            float candidateX = farCorner.x + ((sideC.x - cornerX) / ((float) divisorC));
            float candidateY = farCorner.y + ((sideC.y - cornerY) / ((float) divisorC));
            ResultPoint candidate1 = new ResultPoint(candidateX, candidateY);
            int divisorA = transShiftedC + 1;
            ResultPoint candidate2 = new ResultPoint(farCorner.x + ((sideA.x - cornerX) / ((float) divisorA)), farCorner.y + ((sideA.y - cornerY) / ((float) divisorA)));
            // Prefer the valid candidate with more transitions towards the shifted side points
            ResultPoint fourthCorner = detector.r(candidate1) ? detector.r(candidate2) ? detector.F(shiftedA, candidate1) + detector.F(shiftedC, candidate1) > detector.F(shiftedA, candidate2) + detector.F(shiftedC, candidate2) ? candidate1 : candidate2 : candidate1 : detector.r(candidate2) ? candidate2 : null;
            // If r accepts neither candidate, fourthCorner is null and the else branch below
            // throws NotFoundException. If r accepts both and their F sums are equal, candidate2
            // is chosen.
            ordered[3] = fourthCorner;
            if (fourthCorner != null) {
                ResultPoint cornerA = ordered[0];
                ResultPoint cornerB = ordered[1];
                ResultPoint cornerC = ordered[2];
                int transAToFourth = detector.F(cornerA, fourthCorner) + 1;
                ResultPoint shiftedCornerA = I1_2.E(cornerA, cornerB, (detector.F(cornerC, fourthCorner) + 1) * 4);
                ResultPoint shiftedCornerC = I1_2.E(cornerC, cornerB, transAToFourth * 4);
                int transFromA = detector.F(shiftedCornerA, fourthCorner);
                int dimensionA = transFromA + 1;
                int transFromC = detector.F(shiftedCornerC, fourthCorner);
                int dimensionC = transFromC + 1;
                // Round odd dimensions up to the next even value
                if ((dimensionA & 1) == 1) {
                    // Example: transFromA=12 gives dimensionA 13, which is odd, so it becomes 14.
                    dimensionA = transFromA + 2;
                }
                if ((dimensionC & 1) == 1) {
                    dimensionC = transFromC + 2;
                }
                // The centroid is the plain average of the four corners, and it is passed with
                // each corner to u.
                float centerX = (((cornerA.x + cornerB.x) + cornerC.x) + fourthCorner.x) / 4.0f;
                float centerY = (((cornerA.y + cornerB.y) + cornerC.y) + fourthCorner.y) / 4.0f;
                ResultPoint movedA = I1_2.u(cornerA, centerX, centerY);
                ResultPoint movedB = I1_2.u(cornerB, centerX, centerY);
                ResultPoint movedC = I1_2.u(cornerC, centerX, centerY);
                ResultPoint movedD = I1_2.u(fourthCorner, centerX, centerY);
                // Each grid corner takes two E steps, the first toward its side neighbour scaled
                // by dimensionC*4 and the second toward its other neighbour scaled by
                // dimensionA*4. A pairs with B, and C pairs with D.
                ResultPoint shiftedAB = I1_2.E(movedA, movedB, dimensionC * 4);
                ResultPoint gridCornerA = I1_2.E(shiftedAB, movedD, dimensionA * 4);
                ResultPoint gridCornerB = I1_2.E(I1_2.E(movedB, movedA, dimensionC * 4), movedC, dimensionA * 4);
                ResultPoint gridCornerC = I1_2.E(I1_2.E(movedC, movedD, dimensionC * 4), movedB, dimensionA * 4);
                ResultPoint gridCornerD = I1_2.E(I1_2.E(movedD, movedC, dimensionC * 4), movedA, dimensionA * 4);
                ResultPoint[] gridCorners = {gridCornerA, gridCornerB, gridCornerC, gridCornerD};
                ResultPoint gridA = gridCorners[0];
                ResultPoint gridB = gridCorners[1];
                ResultPoint gridC = gridCorners[2];
                ResultPoint gridD = gridCorners[3];
                // Width and height are measured again on the adjusted corners and rounded up to
                // even, in the same way as dimensionA and dimensionC.
                int transAD = detector.F(gridA, gridD);
                int width = transAD + 1;
                int transCD2 = detector.F(gridC, gridD);
                int height = transCD2 + 1;
                if ((width & 1) == 1) {
                    width = transAD + 2;
                }
                if ((height & 1) == 1) {
                    height = transCD2 + 2;
                }
                // Nearly square symbols are sampled as squares
                if (width * 4 < height * 6 && height * 4 < width * 6) {
                    // The test holds when each side is under 1.5 times the other. For example, 12
                    // by 14 (48<84 and 56<72) becomes 14 by 14, while 10 by 16 fails because 64<60
                    // is false, so it stays rectangular.
                    width = Math.max(width, height);
                    height = width;
                }
                // The source quad uses module centres, 0.5 inside a width-by-height grid. It is
                // mapped to gridA, gridD, gridC and gridB in that order, so gridA becomes the
                // top-left of the sample, gridD the top-right, gridC the bottom-right and gridB
                // the bottom-left.
                float right = ((float) width) - 0.5f;
                float bottom = ((float) height) - 0.5f;
                matrix = ObservableFactory.sampleGrid(matrix, width, height, PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, right, 0.5f, right, bottom, 0.5f, bottom, gridA.x, gridA.y, gridD.x, gridD.y, gridC.x, gridC.y, gridB.x, gridB.y));
                // The reported points follow A, B, C, D order, not the order fed to the transform.
                points = new ResultPoint[]{gridA, gridB, gridC, gridD};
                decoderResult = this.a.decodeMatrix(matrix);
            } else {
                throw NotFoundException.getInstance();
            }
        } else {
            BitMatrix matrix = ObservableFactory.blackMatrix(image);
            int[] topLeft = matrix.getTopLeftOnBit();
            int[] bottomRight = matrix.getBottomRightOnBit();
            // Both corner lookups come back null when no bit is set, and that case is reported as
            // not found.
            if (topLeft == null || bottomRight == null) {
                throw NotFoundException.getInstance();
            }
            int matrixWidth = matrix.getWidth();
            int x = topLeft[0];
            int y = topLeft[1];
            // Walking right from the top-left set pixel along its row gives the length of the
            // first dark run, which is taken as the module size. A run that reaches the right edge
            // throws.
            while (x < matrixWidth && matrix.get(x, y)) {
                x++;
            }
            if (x == matrixWidth) {
                throw NotFoundException.getInstance();
            }
            int left = topLeft[0];
            int moduleSize = x - left;
            if (moduleSize == 0) {
                throw NotFoundException.getInstance();
            }
            int top = topLeft[1];
            int bottom = bottomRight[1];
            // Integer division drops any partial module. Example: left=10 and right=89 span 80
            // pixels, so with moduleSize 8 there are 10 columns.
            int columns = ((bottomRight[0] - left) + 1) / moduleSize;
            int rows = ((bottom - top) + 1) / moduleSize;
            if (columns <= 0 || rows <= 0) {
                throw NotFoundException.getInstance();
            }
            // Each module is sampled at its centre. With left=10 and moduleSize 8, column 3 is
            // read at x = 10 + 4 + 24 = 38.
            int halfModule = moduleSize / 2;
            int sampleTop = top + halfModule;
            int sampleLeft = left + halfModule;
            BitMatrix bits = new BitMatrix(columns, rows);
            int row = 0;
            while (row < rows) {
                int sampleY = (row * moduleSize) + sampleTop;
                for (int column = 0; column < columns; column++) {
                    if (matrix.get((column * moduleSize) + sampleLeft, sampleY)) {
                        bits.set(column, row);
                    }
                }
                row++;
            }
            decoderResult = this.a.decodeMatrix(bits);
            points = b;
        }
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
        // Byte segments and the error-correction level are attached only when non-null. The
        // errors-corrected count and the symbology identifier are always attached.
        ArrayList byteSegments = (ArrayList) decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoderResult.getErrorsCorrected());
        // The identifier is "]d" followed by the modifier, so a modifier of 1 gives "]d1".
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + decoderResult.getSymbologyModifier());
        return result;
    }
}
