/*
 * Turns each batch of beacon tag events into the newest event per known tag by using RxJava.
 * onTagEventsReceived stamps lastUpdated, maps the result of getAllTags through CallbackDispatcher
 * mode 0, and subscribes with TagResultHandler mode 1 for results and ErrorConsumer for errors.
 * The observer is then handed to the view, so the view can dispose it.
 */
package app.beacon;

import app.dispatch3.CallbackHandler;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import A6.ErrorConsumer;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleMap;

import kotlin.jvm.internal.Intrinsics;

import app.tag.TagPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class TagEventPresenter extends TagPresenter {
    public Disposable pendingResult;
    public final TagService repository2;
    public final CallbackHandler view;
    /**
     * Local time of the latest batch in "yyyy-MM-dd HH:mm:ss" form; it is set at construction, so
     * it is never null before the first batch arrives.
     */
    public String lastUpdated;

    public TagEventPresenter(TagService a, CallbackHandler view) {
        super(a, view);
        this.repository2 = a;
        this.view = view;
        String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Intrinsics.checkNotNullExpressionValue(formatted, "format.format(date)");
        this.lastUpdated = formatted;
    }

    @Override
    public final boolean onTagEventsReceived(List tagEvents) {
        Intrinsics.checkNotNullParameter(tagEvents, "tagEvents");
        String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Intrinsics.checkNotNullExpressionValue(formatted, "format.format(date)");
        this.lastUpdated = formatted;

        Single allTags = this.repository2.getAllTags();

        CallbackDispatcher resultTransformer = new CallbackDispatcher(this, 0, tagEvents);

        // The mapping runs on each value that getAllTags emits, with this batch of events as its
        // payload.
        Single disposableObserver = RxJavaPlugins.onAssembly(new SingleMap(allTags, resultTransformer));

        TagResultHandler progressListener = new TagResultHandler(this, 1);

        ErrorConsumer disposableObserver2 = new ErrorConsumer(2);

        ConsumerSingleObserver observer = new ConsumerSingleObserver(progressListener, disposableObserver2);

        // Subscribing starts the tag query at once, before the view receives the observer.
        disposableObserver.subscribe(observer);
        CallbackHandler view = this.view;
        Intrinsics.checkNotNullParameter(view, "view");
        // ConsumerSingleObserver is a Disposable, so the view can cancel the result while it is
        // still pending.
        view.showResult(observer);

        return true;
    }

    /** The running periodic refresh (app.dispatch3.CallbackDispatcher.hideLoading), if any. */
    public Disposable refreshDisposable;
}
