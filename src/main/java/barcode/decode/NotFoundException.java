package barcode.decode;

/**
 * Thrown when a barcode was not found in the image.
 *
 * @see ReaderException
 */
@SuppressWarnings("serial")
public final class NotFoundException extends ReaderException {

    /**
     * A single shared instance, so the many failed attempts during a scan don't allocate
     * exceptions.
     */
    public static final NotFoundException INSTANCE = new NotFoundException();

    static {
        INSTANCE.setStackTrace(NO_STACK_TRACE);
    }

    /**
     * Under a test harness a fresh instance is returned, so separate failures stay distinct.
     */
    public static NotFoundException getInstance() {
        return TEST_MODE ? new NotFoundException() : INSTANCE;
    }
}
