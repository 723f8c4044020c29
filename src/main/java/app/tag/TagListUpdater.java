/*
 * Supplies the steps of the tag list Single built in TagListPresenter.onTagsReceived, with kind
 * picking the role: apply merges the new list into the presenter's cache and sorts it, accept
 * shows progress for kind 1 and otherwise passes a list to showTags, and run hides progress.
 */
package app.tag;

import io.reactivex.functions.Action;

import io.reactivex.functions.Function;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.callback.TagComparator;
import app.core.TagEntity;

import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;

public final class TagListUpdater implements Function, Consumer, Action {
    public final int kind;
    public final TagListPresenter owner;

    public TagListUpdater(TagListPresenter tagListPresenter, int i) {
        this.kind = i;
        this.owner = tagListPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        TagListPresenter this$0 = this.owner;
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Locks on the current cache object, which is then replaced, so a later call locks on the
        // new map.
        synchronized (this$0.tagCache) {
            long currentTimeMillis = System.currentTimeMillis();
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Cached tags keep their cached entity and its minTimestamp, new keys are stamped with
            // now, and cached tags absent from the list are dropped: cache {A}, list [A, B] gives
            // {A old, B now}.
            for (TagEntity next : (List<TagEntity>) it) {
                TagEntity tagEntity = (TagEntity) this$0.tagCache.get(next.key);
                if (tagEntity != null) {
                    linkedHashMap.put(tagEntity.key, tagEntity);
                } else {
                    String str = next.key;
                    next.minTimestamp = currentTimeMillis;
                    linkedHashMap.put(str, next);
                }
            }
            this$0.tagCache = linkedHashMap;
            // Sorted with TagComparator mode 3; an empty cache returns the empty list without
            // sorting.
            return !this$0.tagCache.isEmpty() ? CollectionsKt.sortedWith((Iterable) this$0.tagCache.values(), new TagComparator(3)) : CollectionsKt.emptyList();
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            // Kind 1 is the subscribe hook: it receives the Disposable and ignores it.
            case 1:
                Disposable it = (Disposable) obj;
                TagListPresenter this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.view.showProgress();
                return;
            case 3:
                List it2 = (List) obj;
                TagListPresenter this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.view.showTags(it2);
                return;
            // Any kind other than 1 treats the value as the sorted tag list.
            default:
                List it3 = (List) obj;
                TagListPresenter this$03 = this.owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.view.showTags(it3);
                return;
        }
    }

    @Override
    public final void run() {
        TagListPresenter this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.view.hideProgress();
    }
}
