package app.modes;

/**
 * The encodation modes of a Data Matrix bit stream. The decoder numbers them from 1 (1 = pad,
 * 2 = ASCII, 3 = C40, 4 = text, 5 = ANSI X12, 6 = EDIFACT, 7 = base 256, 8 = ECI); the ordinal is
 * the position in that list counted from 0.
 */
public final class DecodeModes {
    public static final int PAD_ENCODE = 1;
    public static final int ASCII_ENCODE = 2;
    public static final int C40_ENCODE = 3;
    public static final int TEXT_ENCODE = 4;
    public static final int ANSIX12_ENCODE = 5;
    public static final int EDIFACT_ENCODE = 6;
    public static final int BASE256_ENCODE = 7;
    public static final int ECI_ENCODE = 8;

    private DecodeModes() {
    }

    public static int ordinal(int mode) {
        if (mode < PAD_ENCODE || mode > ECI_ENCODE) {
            throw new IllegalArgumentException("No decode mode " + mode);
        }
        return mode - 1;
    }
}
