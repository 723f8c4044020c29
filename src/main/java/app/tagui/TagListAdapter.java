/*
 * Feeds a RecyclerView with one of two tag lists, chosen by branch: home-screen tag entities
 * showing nickname and signal icon, or beacon tags showing their minor number. onCreateViewHolder
 * inflates the cell layout for the branch. onBindViewHolder fills the cell and subscribes a
 * throttled click stream that calls TagClickHandler with the position. The adapter field must hold
 * the matching callback before clicks do anything. Every click subscription lives in disposables,
 * which the owner can dispose to stop them all.
 */
package app.tagui;

import com.jakewharton.rxbinding3.view.RxView;

import androidx.recyclerview.widget.RecyclerView;
import app.callback.CallbackDispatcher;

import app.click.DelegatingClickListener;

import app.core.TagEntity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.home.HomeTagCallback;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import app.scan.ScanTagViewHolder;

import io.reactivex.Observable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnovik.welravio.bean.BeaconTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class TagListAdapter extends RecyclerView.Adapter {

    /**
     * Holds the click subscriptions of every holder this adapter creates, since each holder's
     * adapter field points back here.
     */
    public final CompositeDisposable disposables;
    /**
     * Tracks each holder's current click subscription, so rebinding a recycled holder drops its
     * old one instead of piling up subscriptions.
     */
    private final Map<RecyclerView.ViewHolder, Disposable> clickSubscriptions = new HashMap<>();
    /**
     * Read by position both here and by TagClickHandler at click time, so removing items without
     * rebinding can leave handlers pointing past the end.
     */
    public List immutableTags;
    // 0 lists the home screen's tags, any other value lists scanned beacon tags.
    public final int branch;
    /**
     * Callback handed to each click handler: cast to HomeTagCallback for branch 0 and
     * CallbackDispatcher otherwise; null makes clicks do nothing.
     */
    public Object adapter;

    /**
     * Both branches keep the caller's list itself rather than a copy, so later changes to it show
     * here once the RecyclerView is notified.
     */
    public TagListAdapter(ArrayList tags, int branch) {
        this.branch = branch;
        switch (branch) {
            case 0:
                this.immutableTags = tags;
                disposables = new CompositeDisposable();
                break;
            default:
                this.immutableTags = tags;
                disposables = new CompositeDisposable();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (branch) {
            case 0:
                TagViewHolder tagCell = (TagViewHolder) holder;
                TagEntity tagEntity = (TagEntity) immutableTags.get(position);
                HomeTagCallback callbackDispatcher = (HomeTagCallback) adapter;
                int signalImage;

                ((TextView) tagCell.minorText.getValue()).setText(tagEntity.nickname);

                // Each of the three signal levels maps to its own drawable id; any other value
                // throws instead of leaving a recycled cell's old icon.
                switch (tagEntity.signal) {
                    case NEAR:
                        signalImage = 2131231056;
                        break;
                    case MIDDLE:
                        signalImage = 2131231057;
                        break;
                    case FAR:
                        signalImage = 2131231055;
                        break;
                    default:
                        throw new DelegatingClickListener(0);
                }

                ((AppCompatImageView) tagCell.signalIcon.getValue()).setImageResource(signalImage);

                TagListAdapter cellAdapter = tagCell.adapter;
                CompositeDisposable cellDisposables = cellAdapter.disposables;

                // throttleFirst passes the first click, then drops clicks for one second, so a
                // double tap starts one upload or one bind screen.
                Observable observable = RxView.clicks(((View) tagCell
                        .cellView
                        .getValue()))
                        .throttleFirst(1000, TimeUnit.MILLISECONDS);

                TagClickHandler callback = new TagClickHandler(position, 0, callbackDispatcher, cellAdapter);

                // No error handler is given, so an exception from the click handler ends this
                // subscription and goes to RxJava's global error handling.
                LambdaObserver cellSubscriber = new LambdaObserver(callback, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

                // Kept in the adapter's set so the subscription is disposed together with the
                // adapter's others. The holder's earlier one goes first, as disposing it clears
                // the view's click listener.
                replaceClickSubscription(holder, cellDisposables, cellSubscriber);
                observable.subscribe(cellSubscriber);
                break;
            default:
                ScanTagViewHolder cell = (ScanTagViewHolder) holder;
                // This branch needs an ArrayList, as it and getItemCount both cast to it.
                BeaconTag beaconTag = ((ArrayList<BeaconTag>) immutableTags).get(position);
                CallbackDispatcher callback2 = (CallbackDispatcher) adapter;

                ((TextView) cell
                        .minorText
                        .getValue())
                        .setText(String.valueOf(beaconTag.getMinor()));

                TagListAdapter scanAdapter = cell.adapter;
                CompositeDisposable scanDisposables = scanAdapter.disposables;

                Observable clicks = RxView.clicks(((View) cell.cellView.getValue()))
                        .throttleFirst(1000, TimeUnit.MILLISECONDS);

                // Branch 1 makes the handler open the bind screen for the beacon at this position.
                TagClickHandler callback1 = new TagClickHandler(position, 1, callback2, scanAdapter);

                LambdaObserver scanSubscriber = new LambdaObserver(callback1, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

                replaceClickSubscription(holder, scanDisposables, scanSubscriber);
                clicks.subscribe(scanSubscriber);
                break;
        }
    }

    private void replaceClickSubscription(RecyclerView.ViewHolder holder, CompositeDisposable set, Disposable subscription) {
        // put returns the holder's previous subscription, or null on its first bind;
        // CompositeDisposable.remove also disposes the one it removes.
        Disposable previous = clickSubscriptions.put(holder, subscription);
        if (previous != null) {
            set.remove(previous);
        }
        set.add(subscription);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (branch) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "p0");
                // Inflated unattached, as RecyclerView adds the cell to the parent itself.
                View cellView = LayoutInflater.from(parent.getContext()).inflate(2131493008, parent, false);
                Intrinsics.checkNotNullExpressionValue(cellView, "inflater.inflate(R.layou\u2026l_find_my_tag, p0, false)");
                return new TagViewHolder(this, cellView);
            default:
                Intrinsics.checkNotNullParameter(parent, "p0");

                View scanView = LayoutInflater.from(parent.getContext()).inflate(2131493010, parent, false);
                Intrinsics.checkNotNullExpressionValue(scanView, "inflater.inflate(R.layou\u2026cell_scan_tag, p0, false)");

                return new ScanTagViewHolder(this, scanView);
        }
    }

    @Override
    public final int getItemCount() {
        switch (branch) {
            case 0:
                return immutableTags.size();
            default:
                return ((ArrayList) immutableTags).size();
        }
    }
}
