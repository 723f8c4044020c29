package app.ecc;

/**
 * One kind of block of a Data Matrix symbol: {@code count} blocks, each with
 * {@code dataCodewords} data codewords (plus the version's error-correction codewords).
 */
public final class ECB {
    public final int count;
    public final int dataCodewords;

    public ECB(int count, int dataCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }
}
