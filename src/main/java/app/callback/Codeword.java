package app.callback;

/**
 * One decoded codeword of a PDF417 column: its value and the row that its row indicator gives.
 */
public final class Codeword {

    public final int value;
    public int rowNumber = -1;

    public Codeword (int value, int rowNumber) {
        this.value = value;
        this.rowNumber = rowNumber;
    }
}
