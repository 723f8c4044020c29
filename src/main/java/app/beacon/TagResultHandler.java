/*
 * Consumer whose action depends on kind: kind 0 ignores the emitted value and calls
 * TagPresenter.fetchTagEvents with the owner's lastUpdated and true, while any other kind casts
 * the value to a List and passes it to the owner's view through showUpdatedTags.
 */
package app.beacon;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.tag.TagPresenter;

public final class TagResultHandler implements Consumer {
    public final int kind;
    public final TagEventPresenter owner;

    public TagResultHandler(TagEventPresenter owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        List it;

        TagEventPresenter mTagPresenter;
        switch (kind) {
            case 0 -> {
                mTagPresenter = this.owner;
                Intrinsics.checkNotNullParameter(mTagPresenter, "this$0");
                String lastUpdateAt = mTagPresenter.lastUpdated;
                TagPresenter.fetchTagEvents(mTagPresenter, lastUpdateAt, true);
            }
            default -> {
                // A value that is not a List fails this cast with ClassCastException, and a null
                // list fails the not-null check below.
                it = (List) obj;
                mTagPresenter = this.owner;
                Intrinsics.checkNotNullParameter(mTagPresenter, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                mTagPresenter.view.showUpdatedTags(it);
            }
        }
    }
}
