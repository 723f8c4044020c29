package spans;

/**
 * A span set over a stretch of text that carries the metadata it was matched with.
 */
public final class MetadataSpan {
    public final SpanMetadata metadata;

    public MetadataSpan(SpanMetadata metadata) {
        this.metadata = metadata;
    }
}
