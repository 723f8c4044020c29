package barcode.decode;

/**
 * Thrown when a barcode was found but its checksum check failed.
 *
 * @see ReaderException
 */
@SuppressWarnings("serial")
public final class ChecksumException extends ReaderException {

    /**
     * A single shared instance, so failed attempts during a scan don't allocate exceptions.
     */
    public static final ChecksumException INSTANCE = new ChecksumException();

    static {
        INSTANCE.setStackTrace(NO_STACK_TRACE);
    }

    public ChecksumException() {
    }

    public ChecksumException(Throwable cause) {
        super(cause);
    }

    /**
     * Under a test harness a fresh instance is returned, so separate failures stay distinct.
     */
    public static ChecksumException getInstance() {
        return TEST_MODE ? new ChecksumException() : INSTANCE;
    }
}
