/*
 * An Android screen that shows tags in a two-column grid and wires three click-throttled buttons.
 * In onCreate it builds one tag use case and shares it between a signal monitor and the presenter,
 * then starts the monitor. The presenter feeds tags back through showTags. The monitor's
 * subscription is cancelled in onPause and resumed in onResume only once the permission helper
 * reports resumed. Results from other screens either reload the presenter (request 1000) or hand
 * control back to the permission helper (request 1001 or a granted permission dialog). Most
 * callbacks need presenter and welraVioAdapter set by onCreate, and throw an
 * uninitialized-property exception otherwise.
 */
package com.alnovik.welravio.taglist;

import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxbinding3.view.RxView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.TagAdapter;

import app.ui.BaseProgressActivity;
import base.BaseView;

import cache.Cache;

import com.alnovik.welravio.bean.Signal;
import com.ixvovo.globalmall.R;

import data.Initializer;
import data.Repository;

import io.reactivex.disposables.Disposable;

import domain.Channels;
import domain.TagUseCase;

import errors.ErrorConsumer;

import home.ClickAction;
import home.FindMyTagPresenter;
import home.FindMyTagView;
import home.PresenterAction;
import home.PresenterListener;
import home.TagClickListener;
import home.TagSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import model.ShowSignalEvent;
import model.TagItem;

import monitor.SignalMonitor;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import permission.PermissionHelper;

import io.reactivex.Observable;
import io.reactivex.Single;

import scan.Subscription;

import shared.Companion;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleMap;

import android.support.v4.media.session.SpanUtils;

import tracking.Tracker;

import util.Utils;

public final class WelraVioHomeActivity extends BaseProgressActivity implements FindMyTagView {
    public static final Companion companion = new Companion(5, 0);
    /**
     * Assigned once in onCreate just before init(). Every reader except updateTag throws through
     * Intrinsics when it is still null rather than skipping the work.
     */
    public FindMyTagPresenter presenter;
    public TagAdapter welraVioAdapter;
    /**
     * Raw map from a view id, boxed as Integer, to its View. findCachedView fills it lazily so
     * repeated lookups of the same id skip findViewById.
     */
    public final LinkedHashMap viewCache;
    /**
     * Built with this activity at field initialisation, but attach(this) is only called in
     * onCreate after the presenter exists.
     */
    public final PermissionHelper permissionHelper = new PermissionHelper(this);

    public WelraVioHomeActivity() {
        viewCache = new LinkedHashMap<>();
    }

    /**
     * On a cache miss it calls findViewById and stores only non-null results, so an id missing
     * from the layout is searched again on every call and yields null. Callers cast the result
     * without checking, so each id used must exist in the layout set in onCreate.
     */
    public final View findCachedView(int i) {
        Integer valueOf = Integer.valueOf(i);
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(valueOf);
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                linkedHashMap.put(valueOf, findViewById);
                return findViewById;
            }
            return null;
        }
        return view;
    }

    /**
     * The message is chosen by the ordinal of tagItem.signal: 1 uses the middle format and 2 the
     * far format. Any other ordinal, for example 0, gives an empty string, and then the method
     * does nothing.
     */
    public final void showSignalEvent(TagItem tagItem) {
        String str;
        switch (tagItem.signal.ordinal()) {
            case 1:
                // Arrays.copyOf of a one-element array just passes the tag name as the single
                // format argument.
                str = String.format(getString(R.string.welravio_dl_signal_event_middle_msg_format), Arrays.copyOf(new Object[]{tagItem.name}, 1));
                break;
            case 2:
                str = String.format(getString(R.string.welravio_dl_signal_event_far_msg_format), Arrays.copyOf(new Object[]{tagItem.name}, 1));
                break;
            default:
                str = "";
                break;
        }
        if (str.length() > 0) {
            // The notification id is the current time in whole seconds; at 5,250 ms the id is 5.
            // The notification is shown before the throttle check below, so it still appears when
            // the presenter event is suppressed.
            Utils.showNotification(Channels.SIGNAL, (int) (System.currentTimeMillis() / 1000), this, getString(R.string.welravio_dl_signal_event_title), str);
            FindMyTagPresenter welraVioPresenter = this.presenter;
            if (welraVioPresenter != null) {
                long currentTimeMillis = System.currentTimeMillis();
                // This call only fails with a NullPointerException when state is null. For the
                // check below: a tag last posted at 10,000 ms with an unchanged signal is skipped
                // at 50,000 ms (40,000 < 60,000) and posted again at 70,000 ms.
                welraVioPresenter.state.getClass();
                // Post again only when the signal level changed or a minute has passed
                if (tagItem.signal != tagItem.lastSignal || currentTimeMillis - tagItem.lastSignalTime >= 60000) {
                    welraVioPresenter.postSignalEvent(new ShowSignalEvent(str, currentTimeMillis, 0));
                    // The last time and level are updated only after an event is actually posted,
                    // so suppressed calls do not push the one-minute window forward.
                    tagItem.lastSignalTime = currentTimeMillis;
                    Signal signal = tagItem.signal;
                    Intrinsics.checkNotNullParameter(signal, "<set-?>");
                    tagItem.lastSignal = signal;
                    return;
                }
                return;
            }
            // Reached only with a non-empty message and no presenter, after the notification has
            // already been shown.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public final void onLoadingStarted() {
    }

    /**
     * A refresh and a retry (onRetry below) both just ask the presenter to reload.
     */
    @Override
    public final void onRefresh() {
        FindMyTagPresenter welraVioPresenter = this.presenter;
        if (welraVioPresenter != null) {
            welraVioPresenter.reload();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public final void onScanStopped() {
    }

    @Override
    public final void onRetry() {
        FindMyTagPresenter welraVioPresenter = this.presenter;
        if (welraVioPresenter != null) {
            welraVioPresenter.reload();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /**
     * Fetches the tags twice from the presenter's source, each time through a separate Single that
     * is mapped, passed through Utils.applySchedulers and then subscribed. The two chains differ
     * only in the PresenterAction variants they use. The second one also adds a success side step
     * and sends errors to a PresenterAction instead of ErrorConsumer.
     */
    @Override
    public final void subscribeTags() {
        FindMyTagPresenter welraVioPresenter = this.presenter;
        if (welraVioPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The source is cast to TagSource, so any other type fails here with a ClassCastException.
        Single tags = ((TagSource) welraVioPresenter.source).getTags();
        Single single = Utils.applySchedulers(new SingleMap(tags, new PresenterAction(welraVioPresenter, 5)));
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new PresenterAction(welraVioPresenter, 5), new ErrorConsumer(9));
        single.subscribe(observer);
        BaseView view = welraVioPresenter.view;
        Intrinsics.checkNotNullParameter(view, "view");
        // The observer is registered on the presenter's view after subscribing, so it can be
        // disposed together with that view's other work.
        view.addDisposable(observer);
        // The field is read and checked again, with the same failure as above if it is null.
        FindMyTagPresenter welraVioPresenter2 = this.presenter;
        if (welraVioPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Single tags2 = ((TagSource) welraVioPresenter2.source).getTags();
        Single scheduledSingle = Utils.applySchedulers(new SingleMap(tags2, new PresenterAction(welraVioPresenter2, 4)));
        Single single2 = new SingleDoOnSuccess(scheduledSingle, new PresenterAction(welraVioPresenter2, 2));
        ConsumerSingleObserver observer2 = new ConsumerSingleObserver(new PresenterAction(welraVioPresenter2, 3), new PresenterAction(welraVioPresenter2, 4));
        single2.subscribe(observer2);
        BaseView view2 = welraVioPresenter2.view;
        Intrinsics.checkNotNullParameter(view2, "view");
        view2.addDisposable(observer2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findCachedView call, because the cache stores whatever
        // findViewById returns.
        setContentView(R.layout.welravio_activity_welravio_home);
        ((TextView) findCachedView(R.id.tvTitle)).setText(getBaseContext().getText(R.string.welravio_title_welravio_home));
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(R.id.ivBack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivBack");
        enableToolbarBackButton(appCompatImageView);
        ((AppCompatImageView) findCachedView(R.id.ivMenu)).setImageResource(R.drawable.welravio_icon_add);
        ((AppCompatImageView) findCachedView(R.id.ivMenu)).setVisibility(0);
        // throttleFirst passes the first tap and drops any tap within the next 1000 ms. Taps at 0,
        // 400 and 1200 ms trigger the action at 0 and 1200 only.
        Observable throttle = RxView.clicks((AppCompatImageView) findCachedView(R.id.ivMenu)).throttleFirst(1000, TimeUnit.MILLISECONDS);
        ClickAction consumer = new ClickAction(this, 0);
        // With ON_ERROR_MISSING, an error reaching this observer goes to RxJava's global error
        // handler as an OnErrorNotImplementedException instead of being handled here.
        LambdaObserver objectDoOnEach = new LambdaObserver(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        throttle.subscribe(objectDoOnEach);
        disposables.add(objectDoOnEach);
        // Starts with an empty list. Rows appear only after showTags swaps in the presenter's
        // list.
        this.welraVioAdapter = new TagAdapter(0, new ArrayList());
        this.welraVioAdapter.listener = new TagClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rvScanTag);
        TagAdapter tagAdapter = this.welraVioAdapter;
        if (tagAdapter != null) {
            recyclerView.setAdapter(tagAdapter);
            recyclerView.getContext();
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
            Observable throttle2 = RxView.clicks((AppCompatImageView) findCachedView(R.id.ivGuide)).throttleFirst(1000, TimeUnit.MILLISECONDS);
            ClickAction consumer2 = new ClickAction(this, 1);
            LambdaObserver objectDoOnEach2 = new LambdaObserver(consumer2, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            throttle2.subscribe(objectDoOnEach2);
            disposables.add(objectDoOnEach2);
            Observable throttle3 = RxView.clicks((AppCompatImageView) findCachedView(R.id.ivNotify)).throttleFirst(1000, TimeUnit.MILLISECONDS);
            ClickAction consumer3 = new ClickAction(this, 2);
            LambdaObserver objectDoOnEach3 = new LambdaObserver(consumer3, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            throttle3.subscribe(objectDoOnEach3);
            disposables.add(objectDoOnEach3);
            TextView textView = (TextView) findCachedView(R.id.tvDesc);
            // Replaces the "[ic_bell]" placeholder in the description text with a small bell
            // drawable. If the helper returns null, the original text stays.
            SpannableString spannableStringIconMessage = SpanUtils.replaceImageTag(this, ((TextView) findCachedView(R.id.tvDesc)).getText().toString(), "[ic_bell]", R.drawable.welravio_icon_bell_small);
            if (spannableStringIconMessage != null) {
                textView.setText(spannableStringIconMessage);
            }
            // Initialisation with the base context runs before the repository and caches are
            // built.
            Initializer initializer = Initializer.INSTANCE;
            Context baseContext = getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
            initializer.init(baseContext);
            Tracker tracker = Tracker.INSTANCE;
            Repository repository = new Repository();
            Cache cache = new Cache();
            Cache cache2 = new Cache();
            // This single use case instance is shared by the signal monitor and the presenter, so
            // both work on the same repository and caches.
            TagUseCase tagUseCase = new TagUseCase(repository, cache, cache2);
            SignalMonitor signalMonitor = new SignalMonitor(tagUseCase, this);
            // The presenter field is set before init() runs, because init() reads the tags back
            // into this activity through it.
            FindMyTagPresenter welraVioPresenter = new FindMyTagPresenter(tagUseCase, this, signalMonitor);
            this.presenter = welraVioPresenter;
            welraVioPresenter.init();
            // Attached only after the presenter exists, because later permission results lead to
            // onResume reading presenter.monitor.
            this.permissionHelper.attach(this);
            FindMyTagPresenter welraVioPresenter2 = this.presenter;
            if (welraVioPresenter2 != null) {
                // The monitor's listener is set to a PresenterListener before start(), so the
                // listener is in place before the monitor starts.
                PresenterListener presenterListener = new PresenterListener(welraVioPresenter2);
                SignalMonitor signalMonitor2 = welraVioPresenter2.monitor;
                signalMonitor2.listener = presenterListener;
                signalMonitor2.start();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("welraVioAdapter");
        throw null;
    }

    /**
     * Cleanup runs in a fixed order: adapter subscriptions are cleared, the monitor is stopped,
     * any pending permission subscription is disposed, and then super.onDestroy runs. If onCreate
     * never set the adapter or presenter, it throws before super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        TagAdapter tagAdapter = this.welraVioAdapter;
        if (tagAdapter != null) {
            tagAdapter.disposables.clear();
            FindMyTagPresenter welraVioPresenter = this.presenter;
            if (welraVioPresenter != null) {
                welraVioPresenter.monitor.stop();
                Disposable disposable = (Disposable) this.permissionHelper.pendingDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                super.onDestroy();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("welraVioAdapter");
        throw null;
    }

    /**
     * Cancels only the monitor's current subscription, if there is one, and does so before
     * super.onPause. The monitor itself is not stopped.
     */
    @Override
    public final void onPause() {
        FindMyTagPresenter welraVioPresenter = this.presenter;
        if (welraVioPresenter != null) {
            Subscription subscription = welraVioPresenter.monitor.subscription;
            if (subscription != null) {
                subscription.cancel();
            }
            super.onPause();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * The monitor resumes only when the permission helper's resumed flag is set. Until then,
     * returning to the screen does not range the tags.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.permissionHelper.resumed) {
            FindMyTagPresenter welraVioPresenter = this.presenter;
            if (welraVioPresenter != null) {
                welraVioPresenter.monitor.resume(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
    }

    /**
     * A result code of -1 is Activity.RESULT_OK, and cancelled results are ignored. With OK,
     * request 1000 reloads the tags, request 1001 re-runs the permission helper, and any other
     * code is ignored.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1) {
            if (i == 1000) {
                FindMyTagPresenter welraVioPresenter = this.presenter;
                if (welraVioPresenter != null) {
                    welraVioPresenter.reload();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            }
            if (i != 1001) {
                return;
            }
            this.permissionHelper.onResult(this);
        }
    }

    /**
     * The answer to the location request of the permission helper: once allowed, the helper
     * checks again and goes on (asks for Bluetooth, or lets onResume range the tags), as after
     * Bluetooth is switched on.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only the first grant result is checked, and 0 is PackageManager.PERMISSION_GRANTED. An
        // empty array, as after a cancelled dialog, is ignored.
        if (i == PermissionHelper.REQUEST_CODE && iArr.length > 0 && iArr[0] == 0) {
            this.permissionHelper.onResult(this);
        }
    }

    /**
     * A null list fails the Intrinsics check. Otherwise the list is assigned to the adapter as is
     * and all rows are redrawn.
     */
    @Override
    public final void showTags(List list) {
        TagAdapter tagAdapter = this.welraVioAdapter;
        if (tagAdapter != null) {
            Intrinsics.checkNotNull(list);
            tagAdapter.items = list;
            tagAdapter.notifyItems();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("welraVioAdapter");
        throw null;
    }

    @Override
    public final void showTagEvents(List tagEventList) {
        Intrinsics.checkNotNullParameter(tagEventList, "tagEventList");
    }

    @Override
    public final void showEmpty() {
    }

    /**
     * A scan left a tag away from the phone (MIDDLE or FAR): the monitor posts the signal events,
     * and the tag's row is redrawn, or the whole list when the tag is not (yet) among the shown
     * items.
     */
    public final void updateTag(app.core.TagEntity tag) {
        // Unlike the other callbacks, a missing adapter makes this return quietly, and a missing
        // presenter only skips the monitor call.
        TagAdapter tagAdapter = this.welraVioAdapter;
        if (tagAdapter == null) {
            return;
        }
        if (this.presenter != null) {
            this.presenter.monitor.onSignals();
        }
        // indexOf matches by the tag's equals. A result of -1 falls back to redrawing the whole
        // list, so a tag not yet shown still appears.
        int position = tagAdapter.items.indexOf(tag);
        if (position >= 0) {
            tagAdapter.notifyItemChanged(position);
        } else {
            tagAdapter.notifyItems();
        }
    }
}
