/*
 * Scans for beacon tags and lists them. The constructor creates a ScanController that calls back
 * into this activity. onCreate builds a BeaconScanContext, sets up an empty TagListAdapter in the
 * RecyclerView and a throttled scan button, calls scanHelper.onCreate, then stores a
 * ScanDispatcher in session.p before calling session.y(). Later lifecycle calls work on the
 * presenter's session: onPause stops the ListenerRegistry it holds in o. When a scan is pending,
 * onResume calls y() again and then B(this). onDestroy calls z(), clears the adapter's
 * subscriptions and disposes the helper's subscription. Activity results with request code 1001 go
 * back to the helper, while 1000 closes the screen with RESULT_OK.
 */
package com.alnovik.welravio.taglist.bind;

import app.scan.ScanController;

import com.jakewharton.rxbinding3.view.RxView;

import app.beacon.TagService;
import app.ui2.CoordinatorBehavior;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.beacon2.ScanCallback2;

import app.beacon2.ScanDispatcher;

import app.callback.CallbackDispatcher;

import app.dispatch.MultiCallback;

import app.taglist.bind.BeaconScanContext;

import app.tagui.TagListAdapter;

import app.ui.BaseProgressActivity;

import com.facebook.B_2;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import app.registry.ListenerRegistry;

public final class ScanTagActivity
extends BaseProgressActivity implements ScanCallback2 {
    public static final int DEFAULT_VALUE;
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Set in onCreate. Each reader checks for null and throws
     * UninitializedPropertyAccessException; the "throw null" after that call is never reached.
     */
    public BeaconScanContext presenter;
    /**
     * Like presenter, set in onCreate and guarded the same way in onCreate and onDestroy.
     */
    public TagListAdapter scanTagAdapter;
    /**
     * Built in the constructor, so it exists before onCreate and before any permission or activity
     * result arrives.
     */
    public final ScanController scanHelper;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScanTagActivity() {
        this.scanHelper = new ScanController((ScanCallback2)this);
    }

    /**
     * Same caching lookup as in BindTagActivity: only views that are found get cached, and a
     * missing id returns null every time.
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

    /**
     * Scan callback: passes this activity to the session's B. Calling it before onCreate has set
     * the presenter throws.
     */
    @Override
    public final void onComplete() {
        BeaconScanContext beaconScanContext = this.presenter;
        if (beaconScanContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        beaconScanContext.session.B(this);
    }

    @Override
    public final void onActivityResult(int n, int n2, Intent intent) {
        super.onActivityResult(n, n2, intent);
        // Only RESULT_OK (-1) results are handled. For example, request 1000 with OK closes this
        // screen with OK, request 1001 with OK goes back to scanHelper, and any other code or a
        // cancelled result is ignored.
        if (n2 == -1) {
            if (n != 1000) {
                if (n != 1001) {
                    return;
                }
                this.scanHelper.onActivityResult(this);
                return;
            }
            this.setResult(-1);
            this.finish();
        }
    }

    /**
     * The answer to the scan helper's permission request: the helper checks the permissions again
     * and goes on (asks for Bluetooth or starts the scan), as after Bluetooth is switched on.
     */
    @Override
    public final void onRequestPermissionsResult(int n, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(n, permissions, grantResults);
        if (n == ScanController.REQUEST_BLUETOOTH) {
            this.scanHelper.onActivityResult(this);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(2131493005);
        Context baseContext = this.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        // The preferences file "WelraVio" is opened in private mode only so its result can be
        // null-checked.
        Intrinsics.checkNotNullExpressionValue(baseContext.getSharedPreferences("WelraVio", 0), "context.getSharedPrefere\u2026as, Context.MODE_PRIVATE)");
        TagService tagRepository = new TagService(new CoordinatorBehavior(), new CoordinatorBehavior(0), new CoordinatorBehavior(0));
        // Passed to BeaconScanContext as its third argument.
        B_2 scanRequester = new B_2('\0', 1);
        this.presenter = new BeaconScanContext(tagRepository, this, scanRequester);
        ((TextView)this.findCachedView(2131297557)).setText(this.getBaseContext().getText(2131821019));
        AppCompatImageView backView = (AppCompatImageView)this.findCachedView(2131296963);
        Intrinsics.checkNotNullExpressionValue(backView, "ivBack");
        this.enableToolbarBackButton(backView);
        ArrayList list = new ArrayList();
        (this.scanTagAdapter = new TagListAdapter(list, 1)).adapter = new CallbackDispatcher(11, this);
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(2131297276);
        TagListAdapter tagListAdapter = this.scanTagAdapter;
        if (tagListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scanTagAdapter");
            throw null;
        }
        recyclerView.setAdapter(tagListAdapter);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // As on the bind screen, at most one scan click gets through every 1000 ms.
        Observable scanClicks = RxView.clicks((AppCompatImageView)this.findCachedView(2131296967)).throttleFirst(1000, TimeUnit.MILLISECONDS);
        LambdaObserver scanConsumer = new LambdaObserver(new MultiCallback(21, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        scanClicks.subscribe(scanConsumer);
        this.disposables.add(scanConsumer);
        this.scanHelper.onCreate(this);
        BeaconScanContext beaconScanContext = this.presenter;
        if (beaconScanContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The dispatcher is assigned to session.p before y() is called on the same session.
        ScanDispatcher scanDispatcher = new ScanDispatcher(2, beaconScanContext);
        B_2 requester = beaconScanContext.session;
        requester.p = scanDispatcher;
        requester.y();
    }

    @Override
    public final void onDestroy() {
        BeaconScanContext beaconScanContext = this.presenter;
        if (beaconScanContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Teardown order: session.z(), then the adapter's subscriptions, then the helper's
        // subscription if one exists. super.onDestroy comes last, so the presenter and adapter are
        // still reachable up to that point.
        beaconScanContext.session.z();
        TagListAdapter tagListAdapter = this.scanTagAdapter;
        if (tagListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scanTagAdapter");
            throw null;
        }
        tagListAdapter.disposables.clear();
        // Null when the helper holds no subscription, and in that case nothing is disposed.
        LambdaObserver subscription = (LambdaObserver)this.scanHelper.subscription;
        if (subscription != null) {
            DisposableHelper.dispose(subscription);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        BeaconScanContext beaconScanContext = this.presenter;
        if (beaconScanContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The registry is read from session.o and may be null, for example when no scan has
        // registered one.
        ListenerRegistry listenerRegistry = (ListenerRegistry)beaconScanContext.session.o;
        if (listenerRegistry != null) {
            listenerRegistry.stop();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only a scan the helper still marks as pending is restarted; otherwise resuming starts
        // nothing.
        if (this.scanHelper.pendingScan) {
            BeaconScanContext beaconScanContext = this.presenter;
            if (beaconScanContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            // onPause dropped the scan listener: a new registry holds it again before the scan.
            beaconScanContext.session.y();
            beaconScanContext.session.B(this);
        }
    }
}
