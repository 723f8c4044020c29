/*
 * Presenter for the home tag list that keeps tags, keyed by tag key, in a cache between updates.
 * Each list given to onTagsReceived runs through an Rx Single: TagListUpdater merges it into the
 * cache and sorts it, progress is shown on subscribe and hidden when the Single ends, and the
 * sorted list goes to the view's showTags. The resulting observer is registered through the view's
 * addDisposable.
 */
package app.tag;

import kotlin.jvm.internal.Intrinsics;

import app.beacon.TagService;

import com.facebook.B_2;
import com.alnovik.welravio.taglist.WelraVioHomeActivity;

import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.plugins.RxJavaPlugins;

public final class TagListPresenter extends TagPresenter {
    public final TagService repository3;
    public final WelraVioHomeActivity view;
    public final B_2 session;
    /**
     * Replaced wholesale by each merge in TagListUpdater.apply; volatile so later readers see the
     * newest map.
     */
    public volatile LinkedHashMap tagCache;

    public TagListPresenter(TagService tagService, WelraVioHomeActivity welraVioHomeActivity, B_2 session) {
        super(tagService, welraVioHomeActivity);
        this.repository3 = tagService;
        this.view = welraVioHomeActivity;
        this.session = session;
        this.tagCache = new LinkedHashMap();
        session.q = android.support.v4.media.session.a_2.q("D8665702-1DC7-467C-AAF8-15A19C6D7C24");
    }

    @Override
    public final boolean onTagsReceived(List list) {
        Intrinsics.checkNotNullParameter(list, "tags");
        TagListUpdater tagListUpdater = new TagListUpdater(this, 0);
        // Nothing runs until subscribe below; SingleJust emits the given list once and SingleMap
        // runs the cache merge on it.
        Single single = RxJavaPlugins.onAssembly(new SingleMap(new SingleJust(list), tagListUpdater));
        TagListUpdater tagListUpdater2 = new TagListUpdater(this, 1);
        TagListUpdater tagListUpdater3 = new TagListUpdater(this, 2);
        TagListUpdater tagListUpdater4 = new TagListUpdater(this, 3);
        // Error consumer of the observer; a failing merge ends here instead of reaching showTags.
        app.welravio.tasks.TagTaskDispatcher listener = new app.welravio.tasks.TagTaskDispatcher(17);
        ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver(tagListUpdater4, listener);
        try {
            // DoOnSubscribe makes showProgress run before the merge, and DoFinally wraps both so
            // hideProgress runs after success, error or disposal.
            Single observer = new SingleDoFinally(new SingleDoOnSubscribe(single, tagListUpdater2), tagListUpdater3);
            try {
                observer.subscribe(consumerObserver);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            NullPointerException nullPointerException2 = new NullPointerException("subscribeActual failed");
            nullPointerException2.initCause(th2);
            throw nullPointerException2;
        }
        // Registered only after subscribing; with no scheduler in the chain it runs on this thread
        // and may already be finished here.
        app.ui.BaseProgressActivity baseProgressActivity = this.view;
        Intrinsics.checkNotNullParameter(baseProgressActivity, "view");
        baseProgressActivity.addDisposable(consumerObserver);
        // Always true once subscribing returns; failures above are thrown, never reported as
        // false.
        return true;
    }
}
