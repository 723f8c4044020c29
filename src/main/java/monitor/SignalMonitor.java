package monitor;

import android.app.Activity;
import android.content.Context;

import app.beacon.TagService;
import app.core.TagEntity;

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
 * Follows the signal of the stored tags while the home screen is shown: every few seconds the
 * tags are read again, their signal is worked out and the listener gets the result.
 */
public final class SignalMonitor {
    /** Time between two readings, in seconds. */
    private static final long PERIOD = 3;

    public final TagUseCase useCase;
    public final Context context;
    public PresenterListener listener;
    public Subscription subscription;
    /** The item of each tag, by uuid, so that the last posted signal is kept between readings. */
    private final HashMap<String, TagItem> items = new HashMap<>();

    public SignalMonitor(TagUseCase useCase, Context context) {
        this.useCase = useCase;
        this.context = context;
    }

    /** Starts reading; a reading that is running is cancelled first. */
    public final void start() {
        cancel();
        final Disposable disposable = Observable.interval(0, PERIOD, TimeUnit.SECONDS)
                .flatMapSingle(tick -> this.useCase.getTags().subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> onTags((List) tags), error -> ((Throwable) error).printStackTrace());
        this.subscription = new DisposableSubscription(disposable);
    }

    /** Starts reading again after a pause; a reading that still runs goes on. */
    public final void resume(Activity activity) {
        Subscription current = this.subscription;
        if (current instanceof DisposableSubscription && !((DisposableSubscription) current).disposable.isDisposed()) {
            return;
        }
        start();
    }

    /** Ends reading for good; the listener gets nothing more. */
    public final void stop() {
        cancel();
        this.listener = null;
    }

    /** The items of the given tags, with their signal at the time of the call. */
    public final synchronized List track(List tags) {
        long now = System.currentTimeMillis();
        ArrayList<TagItem> result = new ArrayList<>();
        for (Object obj : tags) {
            TagEntity tag = (TagEntity) obj;
            TagService.updateSignal(now, tag);
            TagItem item = this.items.get(tag.uuid);
            if (item == null) {
                item = new TagItem(tag);
                this.items.put(tag.uuid, item);
            }
            item.tag = tag;
            if (tag.signal != null) {
                item.signal = tag.signal;
            }
            result.add(item);
        }
        return result;
    }

    private void onTags(List tags) {
        List tracked = track(tags);
        PresenterListener listener = this.listener;
        if (listener != null) {
            listener.onSignalsUpdated(tags, tracked);
        }
    }

    private void cancel() {
        Subscription current = this.subscription;
        if (current != null) {
            current.cancel();
            this.subscription = null;
        }
    }

    /** A reading subscription, cancelled by disposing it. */
    private static final class DisposableSubscription implements Subscription {
        final Disposable disposable;

        DisposableSubscription(Disposable disposable) {
            this.disposable = disposable;
        }

        @Override
        public void cancel() {
            this.disposable.dispose();
        }
    }
}
