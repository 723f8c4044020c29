package app.tag;

import app.beacon.TagService;

import com.facebook.B_2;
import com.alnovik.welravio.taglist.WelraVioHomeActivity;

import java.util.LinkedHashMap;
import java.util.List;

import l7.y_2;

/**
 * Presenter for the home tag list. It merges incoming tags into tagCache and pushes the sorted
 * result to the view.
 */
public final class TagListPresenter extends TagPresenter {
    public final TagService repository3;
    public final WelraVioHomeActivity view;
    public final B_2 session;
    /**
     * Volatile because apply replaces the whole map, so later reads see the new one.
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
        I7.j.e(list, "tags");
        TagListUpdater tagListUpdater = new TagListUpdater(this, 0);
        // Updater 0 merges the list. Updater 1 goes with the observer at subscription and shows
        // progress. Updater 2 runs hideProgress. Updater 3 hands the result to showTags, and
        // errors go to dispatcher 17.
        Y6.m_2 single = n8.l_2.k(new m7.c_2(new y_2(2, list), tagListUpdater, 1));
        TagListUpdater tagListUpdater2 = new TagListUpdater(this, 1);
        TagListUpdater tagListUpdater3 = new TagListUpdater(this, 2);
        TagListUpdater tagListUpdater4 = new TagListUpdater(this, 3);
        app.welravio.tasks.TagTaskDispatcher listener = new app.welravio.tasks.TagTaskDispatcher(17);
        h7.d_2 consumerObserver = new h7.d_2(tagListUpdater4, listener);
        try {
            m7.a_2 observer = new m7.a_2(consumerObserver, tagListUpdater3);
            try {
                single.a(new D0.f_2(observer, tagListUpdater2));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                O6.d_2.l0(th);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable th2) {
            O6.d_2.l0(th2);
            NullPointerException nullPointerException2 = new NullPointerException("subscribeActual failed");
            nullPointerException2.initCause(th2);
            throw nullPointerException2;
        }
        app.ui.BaseProgressActivity baseProgressActivity = this.view;
        I7.j.e(baseProgressActivity, "view");
        // Registering the observer with the view ties the subscription to the activity's
        // disposables.
        baseProgressActivity.addDisposable(consumerObserver);
        // Always returns true once the chain is subscribed.
        return true;
    }
}
