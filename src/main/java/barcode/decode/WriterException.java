package barcode.decode;

/**
 * A base class for the writer exceptions.
 */
public final class WriterException extends Exception {

    /**
     * Creates an exception without a message.
     */
    public WriterException() {
        super();
    }

    @SuppressWarnings("checkstyle:RedundantModifier")
    public WriterException(String message) {
        super(message);
    }

}
