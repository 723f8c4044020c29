/*
 * Wraps TagPresenter.sendTagBatch as a Kotlin one-argument function, so it can be passed where a
 * Boolean callback is expected. The constructor captures a presenter, one tag, a list of tags to
 * clear, a counter and the full tag list. invoke unboxes the Boolean and forwards it together with
 * those captured values.
 */
package app.tag;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import app.core.TagEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ClearDisconnectedTagsCallback extends FunctionReferenceImpl implements Function1 {
    public final TagPresenter presenter;
    public final TagEntity tag;
    public final ArrayList<TagEntity> tagsToClear;
    public final AtomicInteger pendingCount;
    public final List<TagEntity> tagList;

    public ClearDisconnectedTagsCallback(TagPresenter presenter, TagEntity tag, ArrayList<TagEntity> tagsToClear, AtomicInteger pendingCount, List<TagEntity> tagList) {
        // The super call records arity 1 plus the target's name and signature, which Kotlin's
        // function-reference support uses for reflection and equality.
        super(1, TagPresenter.class, "runClearDisconnectedTag", "clearDisconnectedTag$lambda-46$runClearDisconnectedTag(Lcom/alnovik/welravio/taglist/TagPresenterImpl;Lcom/alnovik/welravio/database/Tag;Ljava/util/List;Ljava/util/concurrent/atomic/AtomicInteger;Ljava/util/List;Z)V", 0);
        this.presenter = presenter;
        this.tag = tag;
        this.tagsToClear = tagsToClear;
        this.pendingCount = pendingCount;
        this.tagList = tagList;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws if the argument is null or is not a Boolean.
        boolean isAccountValid = ((Boolean) obj).booleanValue();
        AtomicInteger pendingCount = this.pendingCount;
        ArrayList<TagEntity> tagsToClear = this.tagsToClear;
        TagPresenter presenter = this.presenter;
        // The list and counter are held by reference, so any changes sendTagBatch makes to them
        // are visible to everyone else holding the same objects.
        TagPresenter.sendTagBatch(tag, presenter, tagsToClear, tagList, pendingCount, isAccountValid);
        return Unit.INSTANCE;
    }
}
