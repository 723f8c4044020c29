package app.errors;

/**
 * Two failures reported together: the original one, kept as the cause, and the one raised while
 * handling it, kept as a suppressed exception.
 */
public final class CompositeError extends RuntimeException {
    public final Throwable original;
    public final Throwable whileHandling;

    public CompositeError(Throwable original, Throwable whileHandling) {
        super("2 exceptions occurred: " + original + "; " + whileHandling, original);
        this.original = original;
        this.whileHandling = whileHandling;
        if (whileHandling != null && whileHandling != original) {
            addSuppressed(whileHandling);
        }
    }
}
