package barcode.decode;

/**
 * Thrown when a barcode was found but its format was invalid.
 *
 * @see ReaderException
 */
@SuppressWarnings("serial")
public final class FormatException extends ReaderException {

    /**
     * A single shared instance, so failed attempts during a scan don't allocate exceptions.
     */
    public static final FormatException INSTANCE = new FormatException();

    static {
        INSTANCE.setStackTrace(NO_STACK_TRACE);
    }

    public FormatException() {
    }

    public FormatException(Throwable cause) {
        super(cause);
    }

    /**
     * Under a test harness a fresh instance is returned, so separate failures stay distinct.
     */
    public static FormatException getInstance() {
        return TEST_MODE ? new FormatException() : INSTANCE;
    }
}
