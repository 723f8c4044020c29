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
        TagEntity a = (TagEntity) first;
        TagEntity b = (TagEntity) second;
        int byTime = Long.compare(a.createAt, b.createAt);
        return byTime != 0 ? byTime : Integer.compare(a.id, b.id);
    }
}
