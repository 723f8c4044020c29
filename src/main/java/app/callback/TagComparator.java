package app.callback;

import java.util.Comparator;

import app.core.TagEntity;

/**
 * Orders tags for the tag list. Kind 3 puts them in the order they were bound: by bind time,
 * then by id for tags bound in the same millisecond.
 */
public final class TagComparator implements Comparator<Object> {

    public final int kind;

    public TagComparator (int kind) {
        this.kind = kind;
    }

    @Override
    public int compare (Object first, Object second) {
        // Kind 1 orders a tag's events newest first (createdAt is an ISO date-time, so the text
        // order is the time order), then by event id, newest first.
        if (this.kind == 1) {
            com.alnovik.welravio.bean.TagEvent x = (com.alnovik.welravio.bean.TagEvent) first;
            com.alnovik.welravio.bean.TagEvent y = (com.alnovik.welravio.bean.TagEvent) second;
            String xTime = x.getCreatedAt() == null ? "" : x.getCreatedAt();
            String yTime = y.getCreatedAt() == null ? "" : y.getCreatedAt();
            int byEventTime = yTime.compareTo(xTime);
            return byEventTime != 0 ? byEventTime : Integer.compare(y.getId(), x.getId());
        }
        // Every other kind (3, and 4 for the tag list refreshed by a scan) orders by bind time.
        TagEntity a = (TagEntity) first;
        TagEntity b = (TagEntity) second;
        int byTime = Long.compare(a.createAt, b.createAt);
        return byTime != 0 ? byTime : Integer.compare(a.id, b.id);
    }
}
