package app.suspend;

/**
 * A checked exception that an ExceptionHandler passes on without wrapping.
 */
public class CheckedException extends Exception {
}
