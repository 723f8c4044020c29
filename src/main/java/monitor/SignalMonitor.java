package monitor;

import android.app.Activity;
import android.content.Context;

import app.beacon2.ScanDispatcher;
import app.core.TagEntity;
import app.tag.TagListPresenter;
import app.tag.TagListUpdater;

import com.alnovik.welravio.taglist.WelraVioHomeActivity;
import com.facebook.B_2;

import domain.TagUseCase;

import home.PresenterListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import model.TagItem;
import scan.Subscription;

/**
 * Follows the signal of the stored tags while the home screen is shown. The tag list presenter
 * keeps the stored tags by key and ranges their beacons through its scan session: each scan sets
 * the heard tags' signal from their strength and time (TagService.updateSignal). The stored tags
 * are read again every few seconds, so that added and removed tags show.
 */
public final class SignalMonitor {
    /** Time between two readings of the stored tags, in seconds. */
    private static final long PERIOD = 3;

    public final TagUseCase useCase;
    public final Context context;
    public PresenterListener listener;
    public Subscription subscription;
    /** The stored tags with their signal, and the ranging of their beacons. */
    public final TagListPresenter ranging;
    /** The item of each tag, by key, so that the last posted signal is kept between scans. */
    private final HashMap<String, TagItem> items = new HashMap<>();

    public SignalMonitor(TagUseCase useCase, Context context) {
        this.useCase = useCase;
        this.context = context;
        this.ranging = new TagListPresenter(useCase.service, (WelraVioHomeActivity) context, new B_2('\0', 1));
        // Each scan of the session goes to the tag list presenter.
        this.ranging.session.p = new ScanDispatcher(1, this.ranging);
    }

    /** Starts ranging and reading; a running one is cancelled first. */
    public final void start() {
        cancel();
        final B_2 session = this.ranging.session;
        session.y();
        session.B((Activity) this.context);
        final Disposable reading = Observable.interval(PERIOD, PERIOD, TimeUnit.SECONDS)
                .flatMapSingle(tick -> this.useCase.getTags().subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> show((List) tags), error -> ((Throwable) error).printStackTrace());
        this.subscription = new Running(reading, session);
    }

    /** Starts again after a pause; a monitor that still runs goes on. */
    public final void resume(Activity activity) {
        Subscription current = this.subscription;
        if (current instanceof Running && !((Running) current).cancelled) {
            return;
        }
        start();
    }

    /** Ends for good; the listener hears nothing more. */
    public final void stop() {
        cancel();
        this.listener = null;
    }

    /** Shows the stored tags: new ones join the kept tags, removed ones leave them. */
    public final void show(List tags) {
        new TagListUpdater(this.ranging, 3).accept(new TagListUpdater(this.ranging, 0).apply(tags));
    }

    /** The items of the given tags, with the signal of the kept tag of each. */
    public final synchronized List track(List tags) {
        ArrayList<TagItem> result = new ArrayList<>();
        for (Object obj : tags) {
            TagEntity tag = (TagEntity) obj;
            TagEntity kept = (TagEntity) this.ranging.tagCache.get(tag.key);
            if (kept != null) {
                tag = kept;
            }
            TagItem item = this.items.get(tag.key);
            if (item == null) {
                item = new TagItem(tag);
                this.items.put(tag.key, item);
            }
            item.tag = tag;
            item.signal = tag.signal;
            result.add(item);
        }
        return result;
    }

    /** A scan changed the kept tags' signal: the listener gets their items. */
    public final void onSignals() {
        PresenterListener listener = this.listener;
        if (listener != null) {
            List tags = new ArrayList(this.ranging.tagCache.values());
            listener.onSignalsUpdated(tags, track(tags));
        }
    }

    private void cancel() {
        Subscription current = this.subscription;
        if (current != null) {
            current.cancel();
            this.subscription = null;
        }
    }

    /** The reading and the ranging, cancelled together. */
    private static final class Running implements Subscription {
        final Disposable reading;
        final B_2 session;
        boolean cancelled;

        Running(Disposable reading, B_2 session) {
            this.reading = reading;
            this.session = session;
        }

        @Override
        public void cancel() {
            this.cancelled = true;
            this.reading.dispose();
            this.session.z();
        }
    }
}
