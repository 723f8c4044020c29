package span;

/** The state of one marked part of a text, as bit flags. */
public final class SpanState {

    public int flags;
}
