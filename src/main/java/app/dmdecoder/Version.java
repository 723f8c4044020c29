/*
 * Holds the fixed table of Data Matrix symbol sizes and looks a size up by its module rows and
 * columns. Each Version is built once in the static table, and its total codeword count is worked
 * out from its error-correction blocks at construction. The constructor and the table are private,
 * so getVersionForDimensions is the only way to get a Version, and it hands out the shared table
 * entries. A size that is odd or not in the table fails with ZXing's FormatException.
 */
package app.dmdecoder;

import app.ecc.ECB;

import com.google.zxing.FormatException;

/**
 * The sizes of a Data Matrix symbol (ISO 16022 table 7, with the rectangular DMRE sizes): symbol
 * and data-region dimensions and the error-correction blocks. Used by the app's Data Matrix
 * decoder (app.dispatch3.CallbackDispatcher kind 18) and app.datamatrix.BitMatrixParser.
 */
public final class Version {

    /** The error-correction codewords per block and the kinds of block. */
    public static final class ECBlocks {
        /**
         * Error-correction codewords in each single block, not in the whole symbol; the
         * constructor adds this value once for every block of every kind.
         */
        public final int ecCodewords;
        /**
         * Most versions have one kind of block; only version 24 mixes two, eight blocks of 156
         * data codewords and two of 155.
         */
        public final ECB[] ecBlocks;

        public ECBlocks(int ecCodewords, ECB... ecBlocks) {
            this.ecCodewords = ecCodewords;
            this.ecBlocks = ecBlocks;
        }
    }

    /**
     * 1 to 24 are the square sizes and 25 to 48 the rectangular ones, each one more than its index
     * in VERSIONS.
     */
    public final int versionNumber;
    /**
     * Full symbol size in modules; the lookup matches on this and the column count, rows first.
     */
    public final int symbolSizeRows;
    public final int symbolSizeColumns;
    /**
     * Size of one data region; in the table each symbol side is a whole number of regions, each
     * with two border modules, e.g. 32 = 2 × (14 + 2) for version 10.
     */
    public final int dataRegionSizeRows;
    public final int dataRegionSizeColumns;
    public final ECBlocks ecBlocks;
    public final int totalCodewords;

    private Version(int versionNumber, int symbolSizeRows, int symbolSizeColumns, int dataRegionSizeRows,
                    int dataRegionSizeColumns, ECBlocks ecBlocks) {
        this.versionNumber = versionNumber;
        this.symbolSizeRows = symbolSizeRows;
        this.symbolSizeColumns = symbolSizeColumns;
        this.dataRegionSizeRows = dataRegionSizeRows;
        this.dataRegionSizeColumns = dataRegionSizeColumns;
        this.ecBlocks = ecBlocks;
        // Sums count × (data + error-correction codewords) over the block kinds: version 24 gives
        // 8 × (156 + 62) + 2 × (155 + 62) = 1744 + 434 = 2178, and version 1 gives 1 × (3 + 5) =
        // 8.
        int total = 0;
        for (ECB block : ecBlocks.ecBlocks) {
            total += block.count * (block.dataCodewords + ecBlocks.ecCodewords);
        }
        this.totalCodewords = total;
    }

    /**
     * Square sizes come first, then rectangular ones that all have fewer rows than columns, so a
     * rectangle given as columns by rows finds no match. Each rows-and-columns pair appears once,
     * so the lookup's first hit is the only one.
     */
    private static final Version[] VERSIONS = {
            new Version(1, 10, 10, 8, 8, new ECBlocks(5, new ECB(1, 3))),
            new Version(2, 12, 12, 10, 10, new ECBlocks(7, new ECB(1, 5))),
            new Version(3, 14, 14, 12, 12, new ECBlocks(10, new ECB(1, 8))),
            new Version(4, 16, 16, 14, 14, new ECBlocks(12, new ECB(1, 12))),
            new Version(5, 18, 18, 16, 16, new ECBlocks(14, new ECB(1, 18))),
            new Version(6, 20, 20, 18, 18, new ECBlocks(18, new ECB(1, 22))),
            new Version(7, 22, 22, 20, 20, new ECBlocks(20, new ECB(1, 30))),
            new Version(8, 24, 24, 22, 22, new ECBlocks(24, new ECB(1, 36))),
            new Version(9, 26, 26, 24, 24, new ECBlocks(28, new ECB(1, 44))),
            new Version(10, 32, 32, 14, 14, new ECBlocks(36, new ECB(1, 62))),
            new Version(11, 36, 36, 16, 16, new ECBlocks(42, new ECB(1, 86))),
            new Version(12, 40, 40, 18, 18, new ECBlocks(48, new ECB(1, 114))),
            new Version(13, 44, 44, 20, 20, new ECBlocks(56, new ECB(1, 144))),
            new Version(14, 48, 48, 22, 22, new ECBlocks(68, new ECB(1, 174))),
            new Version(15, 52, 52, 24, 24, new ECBlocks(42, new ECB(2, 102))),
            new Version(16, 64, 64, 14, 14, new ECBlocks(56, new ECB(2, 140))),
            new Version(17, 72, 72, 16, 16, new ECBlocks(36, new ECB(4, 92))),
            new Version(18, 80, 80, 18, 18, new ECBlocks(48, new ECB(4, 114))),
            new Version(19, 88, 88, 20, 20, new ECBlocks(56, new ECB(4, 144))),
            new Version(20, 96, 96, 22, 22, new ECBlocks(68, new ECB(4, 174))),
            new Version(21, 104, 104, 24, 24, new ECBlocks(56, new ECB(6, 136))),
            new Version(22, 120, 120, 18, 18, new ECBlocks(68, new ECB(6, 175))),
            new Version(23, 132, 132, 20, 20, new ECBlocks(62, new ECB(8, 163))),
            new Version(24, 144, 144, 22, 22, new ECBlocks(62, new ECB(8, 156), new ECB(2, 155))),
            new Version(25, 8, 18, 6, 16, new ECBlocks(7, new ECB(1, 5))),
            new Version(26, 8, 32, 6, 14, new ECBlocks(11, new ECB(1, 10))),
            new Version(27, 12, 26, 10, 24, new ECBlocks(14, new ECB(1, 16))),
            new Version(28, 12, 36, 10, 16, new ECBlocks(18, new ECB(1, 22))),
            new Version(29, 16, 36, 14, 16, new ECBlocks(24, new ECB(1, 32))),
            new Version(30, 16, 48, 14, 22, new ECBlocks(28, new ECB(1, 49))),
            new Version(31, 8, 48, 6, 22, new ECBlocks(15, new ECB(1, 18))),
            new Version(32, 8, 64, 6, 14, new ECBlocks(18, new ECB(1, 24))),
            new Version(33, 8, 80, 6, 18, new ECBlocks(22, new ECB(1, 32))),
            new Version(34, 8, 96, 6, 22, new ECBlocks(28, new ECB(1, 38))),
            new Version(35, 8, 120, 6, 18, new ECBlocks(32, new ECB(1, 49))),
            new Version(36, 8, 144, 6, 22, new ECBlocks(36, new ECB(1, 63))),
            new Version(37, 12, 64, 10, 14, new ECBlocks(27, new ECB(1, 43))),
            new Version(38, 12, 88, 10, 20, new ECBlocks(36, new ECB(1, 64))),
            new Version(39, 16, 64, 14, 14, new ECBlocks(36, new ECB(1, 62))),
            new Version(40, 20, 36, 18, 16, new ECBlocks(28, new ECB(1, 44))),
            new Version(41, 20, 44, 18, 20, new ECBlocks(34, new ECB(1, 56))),
            new Version(42, 20, 64, 18, 14, new ECBlocks(42, new ECB(1, 84))),
            new Version(43, 22, 48, 20, 22, new ECBlocks(38, new ECB(1, 72))),
            new Version(44, 24, 48, 22, 22, new ECBlocks(41, new ECB(1, 80))),
            new Version(45, 24, 64, 22, 14, new ECBlocks(46, new ECB(1, 108))),
            new Version(46, 26, 40, 24, 18, new ECBlocks(38, new ECB(1, 70))),
            new Version(47, 26, 48, 24, 22, new ECBlocks(42, new ECB(1, 90))),
            new Version(48, 26, 64, 24, 14, new ECBlocks(50, new ECB(1, 118)))
    };

    /** The version of a symbol with this many module rows and columns; both must be even. */
    public static Version getVersionForDimensions(int numRows, int numColumns) throws FormatException {
        // Every size in the table is even, so an odd count fails here without a search; e.g. 11 by
        // 11 throws at this point.
        if ((numRows & 0x01) != 0 || (numColumns & 0x01) != 0) {
            throw FormatException.getFormatInstance();
        }
        // Linear search over the 48 entries, comparing the full symbol size, not the data region
        // size.
        for (Version version : VERSIONS) {
            if (version.symbolSizeRows == numRows && version.symbolSizeColumns == numColumns) {
                return version;
            }
        }
        // Reached for an even size with no entry, such as 30 by 30, or 18 by 8 given rows and
        // columns swapped.
        throw FormatException.getFormatInstance();
    }

    @Override
    public String toString() {
        // Only the version number, e.g. "24", without the sizes.
        return String.valueOf(versionNumber);
    }
}
