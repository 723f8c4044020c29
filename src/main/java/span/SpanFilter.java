package span;

/** Decides, span by span, which marked parts of a text are kept. */
public interface SpanFilter {

    /** What the filter has gathered. */
    Object getSource ();

    /**
     * Looks at the part {@code start}..{@code end} of {@code text}; returns false to stop, after
     * marking {@code state} when needed.
     */
    boolean filter (CharSequence text, int start, int end, SpanState state);
}
