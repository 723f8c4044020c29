package spans;

/**
 * Is told of each matched span while a text is processed and builds the result from them.
 */
public interface DelegatingClickListener {
    /** Called for each match; false stops the processing. */
    boolean handleSpan(CharSequence text, int start, int end, SpanMetadata spanInfo);

    /** The processed text, or null when nothing was added. */
    Object getResult();
}
