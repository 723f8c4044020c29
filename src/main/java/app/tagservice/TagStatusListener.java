package app.tagservice;

/** Told when a tag's binding status changes, e.g. a tag unbound by force because it expired. */
public interface TagStatusListener {

    void updateStatus(String tagId, int status, int tagType);
}
