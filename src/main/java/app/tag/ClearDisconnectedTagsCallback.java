package app.tag;

import app.core.TagEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Passes the Boolean result, together with the stored tag, collections and counter, to
 * sendTagBatch.
 */
public final class ClearDisconnectedTagsCallback extends I7.h_2 implements H7.l_2 {
    public final TagPresenter presenter;
    public final TagEntity tag;
    public final ArrayList<TagEntity> tagsToClear;
    public final AtomicInteger pendingCount;
    public final List<TagEntity> tagList;

    /**
     * The lists and counter are stored by reference, so sendTagBatch works on the caller's own
     * objects.
     */
    public ClearDisconnectedTagsCallback(TagPresenter presenter, TagEntity tag, ArrayList<TagEntity> tagsToClear, AtomicInteger pendingCount, List<TagEntity> tagList) {
        super(1, I7.i_2.class, "runClearDisconnectedTag", "clearDisconnectedTag$lambda-46$runClearDisconnectedTag(Lcom/alnovik/welravio/taglist/TagPresenterImpl;Lcom/alnovik/welravio/database/Tag;Ljava/util/List;Ljava/util/concurrent/atomic/AtomicInteger;Ljava/util/List;Z)V", 0);
        this.presenter = presenter;
        this.tag = tag;
        this.tagsToClear = tagsToClear;
        this.pendingCount = pendingCount;
        this.tagList = tagList;
    }

    @Override
    public final Object j(Object obj) {
        boolean isAccountValid = ((Boolean) obj).booleanValue();
        AtomicInteger pendingCount = this.pendingCount;
        ArrayList<TagEntity> tagsToClear = this.tagsToClear;
        TagPresenter presenter = this.presenter;
        // The argument order differs from the field order: tag comes before presenter.
        TagPresenter.sendTagBatch(tag, presenter, tagsToClear, tagList, pendingCount, isAccountValid);
        return v7.j.a;
    }
}
