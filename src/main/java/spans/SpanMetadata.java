package spans;

/**
 * What is known about one matched span of text: its flags (bit 4 marks a span to leave out).
 */
public class SpanMetadata {
    public static final int FLAG_SKIP = 4;

    public int flags;

    public SpanMetadata(int flags) {
        this.flags = flags;
    }
}
