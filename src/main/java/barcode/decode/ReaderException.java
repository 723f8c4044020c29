package barcode.decode;

/**
 * The general exception class thrown when something goes wrong during decoding of a barcode.
 */
@SuppressWarnings("serial")
public abstract class ReaderException extends Exception {

    // disable stack traces when not running inside test harnesses
    public static final boolean TEST_MODE = System.getProperty("surefire.test.class.path") != null;

    /**
     * Empty trace given to the shared NotFoundException instance.
     */
    public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

    /**
     * Returning null skips capturing the stack, which keeps the frequent decode failures cheap.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }

    public ReaderException() {
        // do nothing
    }

    public ReaderException(Throwable cause) {
        super(cause);
    }
}
