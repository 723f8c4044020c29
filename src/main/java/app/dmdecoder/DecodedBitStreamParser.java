package app.dmdecoder;

/**
 * Character sets and helpers of the Data Matrix bit stream (ISO 16022 C40, text and base 256
 * encodation), used by the decoder in app.dispatch3.CallbackDispatcher.
 */
public final class DecodedBitStreamParser {
    private DecodedBitStreamParser() {
    }

    /** C40 basic set; values 0 to 2 are shifts. */
    public static final char[] C40_BASIC_SET_CHARS = {
            '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N',
            'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };

    public static final char[] C40_SHIFT2_SET_CHARS = {
            '!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.',
            '/', ':', ';', '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_'
    };

    /** Text basic set: as C40 but with lower-case letters. */
    public static final char[] TEXT_BASIC_SET_CHARS = {
            '*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'
    };

    public static final char[] TEXT_SHIFT2_SET_CHARS = C40_SHIFT2_SET_CHARS;

    public static final char[] TEXT_SHIFT3_SET_CHARS = {
            '`', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O',
            'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '{', '|', '}', '~', (char) 127
    };

    /** Splits the 16-bit value of two codewords into three C40/text values (base 40). */
    public static void parseTwoBytes(int firstByte, int secondByte, int[] result) {
        int fullBitValue = (firstByte << 8) + secondByte - 1;
        int temp = fullBitValue / 1600;
        result[0] = temp;
        fullBitValue -= temp * 1600;
        temp = fullBitValue / 40;
        result[1] = temp;
        result[2] = fullBitValue - temp * 40;
    }

    /** Undoes the 255-state randomising of base 256 codewords at 1-based {@code position}. */
    public static int unrandomize255State(int randomizedBase256Codeword, int position) {
        int pseudoRandomNumber = ((149 * position) % 255) + 1;
        int tempVariable = randomizedBase256Codeword - pseudoRandomNumber;
        return tempVariable >= 0 ? tempVariable : tempVariable + 256;
    }
}
