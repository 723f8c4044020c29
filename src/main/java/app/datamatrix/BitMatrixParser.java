/*
 * Checks the symbol's size, looks up its version, then copies only the data-region modules into a
 * compact mapping matrix. Callers read that matrix one module at a time through readModule, which
 * folds wrapped coordinates back inside it and marks each read in a parallel matrix of the same
 * size. readUtah builds one codeword from eight such reads, most significant bit first.
 */
package app.datamatrix;

import app.dmdecoder.Version;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;

/**
 * Reads the module grid of a Data Matrix symbol for the app's decoder (app.dispatch3
 * CallbackDispatcher kind 18): finds the version from the symbol's size, strips the alignment
 * patterns between data regions ({@link #mappingBitMatrix}) and reads modules and "utah" shaped
 * codewords from it, marking each module read in {@link #readMappingMatrix}.
 */
public final class BitMatrixParser {
    public final BitMatrix mappingBitMatrix;
    public final BitMatrix readMappingMatrix;
    public final Version version;

    public BitMatrixParser(BitMatrix bitMatrix) throws FormatException {
        int dimension = bitMatrix.getHeight();
        // Heights under 8, over 144, or odd are rejected: 10 passes, while 11 and 146 throw; only
        // the height is checked here, and the width is left to the version lookup.
        if (dimension < 8 || dimension > 144 || (dimension & 0x01) != 0) {
            throw FormatException.getFormatInstance();
        }
        // The version must be set before extractDataRegion runs, because that method reads its
        // sizes.
        this.version = Version.getVersionForDimensions(bitMatrix.getHeight(), bitMatrix.getWidth());
        this.mappingBitMatrix = extractDataRegion(bitMatrix);
        // Same size as the mapping matrix and all clear at first; readModule sets a bit for each
        // module it reads.
        this.readMappingMatrix = new BitMatrix(this.mappingBitMatrix.getWidth(), this.mappingBitMatrix.getHeight());
    }

    /** The module at (row, column) of the mapping matrix, wrapping positions that fall outside. */
    public boolean readModule(int row, int column, int numRows, int numColumns) {
        // A row above the top wraps to the bottom and shifts the column by 4 - ((numRows + 4) &
        // 7): with numRows 12 that is 4 - (16 & 7) = 4, so (-1, 3) becomes (11, 7).
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4) & 0x07);
        }
        // A column left of the edge wraps to the right and shifts the row: with numColumns 10 the
        // shift is 4 - (14 & 7) = -2, so (2, -1) becomes (0, 9).
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 0x07);
        }
        // A row past the bottom wraps to the top with no column shift.
        if (row >= numRows) {
            row -= numRows;
        }
        // BitMatrix takes (x, y), so the column comes first in both calls.
        this.readMappingMatrix.set(column, row);
        return this.mappingBitMatrix.get(column, row);
    }

    /** The 8 bits of the standard "utah" shaped codeword whose last module is at (row, column). */
    public int readUtah(int row, int column, int numRows, int numColumns) {
        // Shifting left before each later read makes the first module bit 7 and the one at (row,
        // column) bit 0; if only those two are dark, the result is 0b10000001 = 129.
        int currentByte = 0;
        if (readModule(row - 2, column - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row - 2, column - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row - 1, column - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row - 1, column - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row - 1, column, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row, column - 2, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row, column - 1, numRows, numColumns)) {
            currentByte |= 1;
        }
        currentByte <<= 1;
        if (readModule(row, column, numRows, numColumns)) {
            currentByte |= 1;
        }
        return currentByte;
    }

    /** The symbol without its finder and alignment patterns: the data regions joined together. */
    private BitMatrix extractDataRegion(BitMatrix bitMatrix) {
        int symbolSizeRows = this.version.symbolSizeRows;
        int symbolSizeColumns = this.version.symbolSizeColumns;
        if (bitMatrix.getHeight() != symbolSizeRows) {
            throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
        }
        int dataRegionSizeRows = this.version.dataRegionSizeRows;
        int dataRegionSizeColumns = this.version.dataRegionSizeColumns;
        // Integer division gives the number of regions in each direction: a 32-row symbol with
        // 14-row regions has 32 / 14 = 2, since each region plus its two border modules spans 16.
        int numDataRegionsRow = symbolSizeRows / dataRegionSizeRows;
        int numDataRegionsColumn = symbolSizeColumns / dataRegionSizeColumns;
        // The width comes first; with two regions of 14 each way the result is 28 by 28.
        BitMatrix withoutAlignment = new BitMatrix(numDataRegionsColumn * dataRegionSizeColumns,
                numDataRegionsRow * dataRegionSizeRows);
        for (int dataRegionRow = 0; dataRegionRow < numDataRegionsRow; dataRegionRow++) {
            int dataRegionRowOffset = dataRegionRow * dataRegionSizeRows;
            for (int dataRegionColumn = 0; dataRegionColumn < numDataRegionsColumn; dataRegionColumn++) {
                int dataRegionColumnOffset = dataRegionColumn * dataRegionSizeColumns;
                for (int i = 0; i < dataRegionSizeRows; i++) {
                    // Each region has a one-module border on every side, so region r starts at r *
                    // (size + 2) + 1 in the symbol: with size 14, the second region's first row is
                    // 17 and is written to row 14.
                    int readRowOffset = dataRegionRow * (dataRegionSizeRows + 2) + 1 + i;
                    int writeRowOffset = dataRegionRowOffset + i;
                    for (int j = 0; j < dataRegionSizeColumns; j++) {
                        // Columns follow the same rule as rows, skipping two border columns
                        // between neighbouring regions.
                        int readColumnOffset = dataRegionColumn * (dataRegionSizeColumns + 2) + 1 + j;
                        if (bitMatrix.get(readColumnOffset, readRowOffset)) {
                            withoutAlignment.set(dataRegionColumnOffset + j, writeRowOffset);
                        }
                    }
                }
            }
        }
        return withoutAlignment;
    }
}
