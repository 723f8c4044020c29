/*
 * Rx error consumer for clearing one disconnected tag within a batch. On an HTTP 401 with retry
 * allowed, it logs in again and resumes through a ClearDisconnectedTagsCallback carrying the same
 * tag, removed list, counter and tag list. On any other error it logs the repository's message for
 * the error and passes the shared counter, tag list and removed list to
 * TagPresenter.finishTagBatch, the same call the success consumer in InsiderTagSyncCallback.accept
 * makes.
 */
package app.tag;

import retrofit2.HttpException;

import app.beacon.TagService;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DisconnectedTagClearer implements Consumer {
    public final TagPresenter owner;
    /**
     * Gates the re-login on a 401; when false, a 401 is logged and finished like any other error.
     */
    public final boolean allowRetry;
    public final app.core.TagEntity tag;
    public final ArrayList removedTags;
    /**
     * Shared with the other callbacks of the batch and handed unchanged to finishTagBatch or to
     * the retry callback.
     */
    public final AtomicInteger pendingCount;
    public final List tagList;

    public DisconnectedTagClearer(app.core.TagEntity tagEntity, TagPresenter tagPresenter, ArrayList arrayList, List list, AtomicInteger atomicInteger, boolean z) {
        this.owner = tagPresenter;
        this.allowRetry = z;
        this.tag = tagEntity;
        this.removedTags = arrayList;
        this.pendingCount = atomicInteger;
        this.tagList = list;
    }

    @Override
    public final void accept(Object obj) throws EOFException {
        Throwable it = (Throwable) obj;
        TagPresenter this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        app.core.TagEntity tag = this.tag;
        Intrinsics.checkNotNullParameter(tag, "$tag");
        ArrayList clear = this.removedTags;
        AtomicInteger pending = this.pendingCount;
        List tagList = this.tagList;
        Intrinsics.checkNotNullParameter(tagList, "$tagList");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        TagService repository = this$0.repository;
        // Unauthorized: log in again and retry the clearing
        if (it instanceof HttpException && ((HttpException) it).code() == 401 && this.allowRetry) {
            this$0.login(new ClearDisconnectedTagsCallback(this$0, tag, clear, pending, tagList));
            return;
        }
        // The re-login path has already returned, so a retried 401 neither logs nor finishes the
        // batch here.
        String str = ">> clearDisconnectedTag token error: " + repository.y(it).getMsg();
        Intrinsics.checkNotNullParameter(str, "msg");
        Log.e("WelraVio", str);
        TagPresenter.finishTagBatch(pending, tagList, clear, this$0);
    }
}
