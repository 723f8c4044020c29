package app.tags;

/** A bound tag as the tag service reports it: its id and its tag type. */
public final class TagRecord {

    public final String tagId;
    public final int tagType;

    public TagRecord(String tagId, int tagType) {
        this.tagId = tagId;
        this.tagType = tagType;
    }
}
