/*
 * Shows the details of one beacon tag passed in the "BEACON_TAG" intent extra and wires up the
 * screen's buttons. onCreate opens the preferences, builds a TagService from three
 * CoordinatorBehavior objects, and hands it with this activity to a BindTagPresenter, on which
 * loadAuth is called. Three image buttons feed throttled click streams into BindTagClickListener
 * with modes 0, 1 and 2. The observers for those streams are kept in the inherited disposables
 * set. Of the TagListView callbacks, only showEmptyState does anything: it closes the screen with
 * RESULT_OK.
 */
package com.alnovik.welravio.taglist.bind;

import android.support.v4.media.session.SpanUtils;

import com.jakewharton.rxbinding3.view.RxView;

import kotlin.jvm.internal.Intrinsics;

import prefsstore.PrefsAccessor;
import prefsstore.PrefsStore;

import app.tag.TagListView;

import app.taglist.bind.BindTagClickListener;
import app.taglist.bind.BindTagPresenter;

import io.reactivex.Observable;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.BaseProgressActivity;

import io.reactivex.disposables.CompositeDisposable;

import com.alnovik.welravio.bean.BeaconTag;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import app.ui2.WelraVioPrefs;

import app.beacon.TagService;
import app.ui2.CoordinatorBehavior;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class BindTagActivity
extends BaseProgressActivity implements TagListView {
    public static final int DEFAULT_VALUE;
    /**
     * Maps a boxed view id to the view found for it, so findCachedView searches the hierarchy for
     * each id only until that id is found once.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public BindTagPresenter presenter;
    /**
     * Null when the intent carries no "BEACON_TAG" extra; the two minor fields then show the text
     * "null".
     */
    public BeaconTag beaconTag;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Returns the cached view for the id, or looks it up with findViewById. Only non-null results
     * are stored, so an id missing from the layout is searched again on every call and gives null
     * each time.
     */
    public final View findCachedView(int n) {
        LinkedHashMap map = this.viewCache;
        Integer n2 = n;
        View view = (View)map.get((Object)n2);
        View view2 = view;
        if (view == null) {
            view2 = this.findViewById(n);
            if (view2 == null) {
                view2 = null;
            } else {
                map.put((Object)n, (Object)view2);
            }
        }
        return view2;
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131493001);
        WelraVioPrefs prefs = WelraVioPrefs.instance;
        Context baseContext = this.getBaseContext();
        // Throws a NullPointerException at once if the base context is null, instead of failing
        // later inside openPrefs.
        Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        prefs.openPrefs(baseContext);
        // read only so that PrefsStore is initialised before the coordinator is built
        PrefsAccessor prefsAccessor = PrefsStore.instance;
        TagService coordinator = new TagService(new CoordinatorBehavior(), new CoordinatorBehavior(0), new CoordinatorBehavior(0));
        BindTagPresenter bindTagPresenter = new BindTagPresenter(coordinator, this);
        // loadAuth runs on the new presenter before it is stored in the field.
        bindTagPresenter.loadAuth();
        this.presenter = bindTagPresenter;
        this.beaconTag = (BeaconTag)this.getIntent().getParcelableExtra("BEACON_TAG");
        ((TextView)this.findCachedView(2131297557)).setText(this.getBaseContext().getText(2131821015));
        AppCompatImageView backView = (AppCompatImageView)this.findCachedView(2131296963);
        Intrinsics.checkNotNullExpressionValue(backView, "ivBack");
        this.enableToolbarBackButton(backView);
        ((AppCompatImageView)this.findCachedView(2131296968)).setImageResource(2131231048);
        ((AppCompatImageView)this.findCachedView(2131296968)).setVisibility(0);
        Observable endClicks = RxView.clicks((AppCompatImageView)this.findCachedView(2131296968));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Passes the first click, then drops further clicks for 1000 ms. Taps at 0, 400 and 1200
        // ms give two events, at 0 and 1200.
        Observable throttledEndClicks = endClicks.throttleFirst(1000, unit);
        // With ON_ERROR_MISSING, an error from the click stream goes to RxJava's global error
        // handler rather than being dropped.
        LambdaObserver endConsumer = new LambdaObserver(new BindTagClickListener(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        throttledEndClicks.subscribe(endConsumer);
        CompositeDisposable disposableSet = this.disposables;
        // The observer is itself a Disposable, so adding it to the shared set lets all three
        // button subscriptions be disposed together.
        disposableSet.add(endConsumer);
        Observable ruleClicks = RxView.clicks((AppCompatImageView)this.findCachedView(2131296971)).throttleFirst(1000, unit);
        LambdaObserver ruleConsumer = new LambdaObserver(new BindTagClickListener(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ruleClicks.subscribe(ruleConsumer);
        disposableSet.add(ruleConsumer);
        Observable infoClicks = RxView.clicks((AppCompatImageView)this.findCachedView(2131296965)).throttleFirst(1000, unit);
        LambdaObserver infoConsumer = new LambdaObserver(new BindTagClickListener(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        infoClicks.subscribe(infoConsumer);
        disposableSet.add(infoConsumer);
        TextView minorView = (TextView)this.findCachedView(2131297546);
        BeaconTag tag = this.beaconTag;
        // String.valueOf on a null Integer yields "null", so a missing tag shows that text rather
        // than throwing.
        minorView.setText(String.valueOf(tag != null ? Integer.valueOf(tag.getMinor()) : null));
        TextView secondMinorView = (TextView)this.findCachedView(2131297542);
        BeaconTag tag1 = this.beaconTag;
        secondMinorView.setText(String.valueOf(tag1 != null ? Integer.valueOf(tag1.getMinor()) : null));
        // swaps the "[ic_rule]" placeholder in the rule text for an inline icon
        SpannableString ruleText = SpanUtils.replaceImageTag(this,
                ((TextView)this.findCachedView(2131297544)).getText().toString(), "[ic_rule]", 2131231047);
        // When replaceImageTag gives null, the layout's own rule text is left as it is.
        if (ruleText != null) {
            ((TextView)this.findCachedView(2131297544)).setText(ruleText);
        }
    }

    @Override
    public final void showEmptyState() {
        // -1 is Activity.RESULT_OK, so the caller sees this empty-state close as a success.
        this.setResult(-1);
        this.finish();
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void showTags(List list) {
    }

    @Override
    public final void showUpdatedTags(List tagEventList) {
        // Only checks the argument for null; a null list throws here.
        Intrinsics.checkParameterIsNotNull(tagEventList, "tagEventList");
    }
}
