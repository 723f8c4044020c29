/*
 * Bundles many unrelated roles into one class: the int n picks the role, and the untyped slots o
 * and p hold that role's collaborators. Each method casts o and p to the types its role needs, so
 * an instance only works with the methods that match how it was built; other calls fail with
 * ClassCastException or NullPointerException. The roles include RxJava observer forwarding and
 * mapping, Glide fetch callbacks, encoding and write-lock release, Crashlytics helpers, transport
 * backend lookup, Tink registry building, a cached settings lookup, action mode callbacks and
 * screen request handlers that build bottom sheets. The static q, set by n(), is the only state
 * shared between instances.
 */
package com.bumptech.glide;

import androidx.appcompat.view.SupportActionModeWrapper;

import app.beacon.CallbackDispatcher;

import app.ui.reservation.MyRecordAdapter;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

import app.dispatch2.ResponseCallback;


import appcompat.ActivityDelegate;
import app.ui5.AnimationListener;

import app.encoder.BitmapEncoder;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import app.adapter2.CtbcCardListCallback;
import app.adapter2.CtbcPayCodeCallback;
import callbacks.ValuePair;
import header.DialogHeaderBinding;

import io.reactivex.internal.functions.ObjectHelper;

import app.dispatch.ClickActionListener;


import app.ui3.BaseActivity;
import app.ui3.BaseFragment;
import common.ClockSource;
import common.CoreState;
import common.IndexedListener;
import app.ui3.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import engine.SourceFetchGenerator;

import eventstore.EventStore;
import eventstore.SchemaManager;
import eventstore.StoreConfig;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import format.Strings;

import io.reactivex.functions.Function;

import com.google.android.gms.location.GeofencingRequest;

import handlers.IndexedHandler;

import com.google.android.gms.tasks.Tasks;
import com.bumptech.glide.util.Preconditions;
import io.reactivex.exceptions.Exceptions;

import holders.CoreHolder;
import app.core.InappManager;
import holders.ObjectGroup;

import javax.inject.Provider;

import listeners.FailureListener;

import com.bumptech.glide.load.model.ModelLoader;

import com.google.android.gms.location.GeofencingClient;

import app.cache.WriteLock;
import app.cache.WriteLockPool;


import app.ctbc.CtbcRepository;

import app.member.ui.WalletCardFragment;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.AbstractMap;

import providers.LazyProvider;

import io.reactivex.Observer;

import app.callback.ActionDispatcher;
import app.callback.MultiHandler;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.concurrent.atomic.AtomicReference;


import app.crash.CrashController;
import com.google.firebase.crashlytics.internal.common.CommonUtils;

import app.callbacks.CallbackBridge;

import androidx.core.content.ContextCompat;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import helpers.ProgressHelper;
import forms.AdapterSet;

import formrows.ActionListener;
import rows.GoodsRow;
import rows.TextRow;

import runnables.DeferredTask;

import display.DisplayUtil;

import app.track.EventTracker;

import com.google.firebase.crashlytics.internal.settings.Settings;

import com.google.android.material.shape.ShapeAppearanceModel;

import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.AbsoluteCornerSize;

import sheets.SheetClickListener;
import app.ui.listeners.DialogHolder;

import com.annimon.stream.Stream;

import strings.Builders;

import suppliers.ValueSupplier;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;

import common.DataStoreValue;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewCompat;

import app.voucher.VoucherListFragment;
import vouchers.VoucherPredicate;

import app.session.IncludeBinding;

import com.google.crypto.tink.PrimitiveWrapper;
import com.google.crypto.tink.internal.PrimitiveConstructor;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.B_2;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelteno.insider.D_2;
import com.pelteno.insider.E_2;
import com.pelteno.insider.F_2;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderGeofenceReceiver;
import com.pelteno.insider.InsiderProduct;
import com.pelteno.insider.InsiderUser;
import com.pelteno.insider.M_2;
import com.pelteno.insider.X_2;
import com.pelteno.insider.y_2;
import com.ixvovo.globalmall.exchange.FirebaseTokenListener;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberTxRecordActivity;
import com.ixvovo.globalmall.model.ctbc.CtbcGetCardListBody;
import com.ixvovo.globalmall.model.ctbc.CtbcGetTokenBody;
import com.ixvovo.globalmall.model.local.CardCodeCallback;
import com.ixvovo.globalmall.model.member.Goods;
import com.ixvovo.globalmall.model.member.MemberSearchResponse;
import com.ixvovo.globalmall.model.member.Pay;
import com.ixvovo.globalmall.model.member.TransactionRecordDetailResponse;
import com.ixvovo.globalmall.model.phonebarcode.PhoneBarcodeResponse;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferSearchResponse;
import com.ixvovo.globalmall.model.voucher.VoucherListInfo;
import com.ixvovo.globalmall.model.voucher.VoucherTransferSearchResponse;
import com.ixvovo.globalmall.utils.ListItemFilterMapper;
import com.ixvovo.globalmall.utils.ProgressCallback;
import com.ixvovo.wmaformview.FormView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Implements several callback interfaces at once, so two pairs of overloads sit side by side.
 * onError(Throwable) serves the RxJava Observer, and onError(String, String, boolean) serves
 * ResponseCallback. onComplete() sits beside onComplete(Task). Which interface a caller goes
 * through decides which overload runs, and each overload still reads n to pick its behaviour. The
 * constructors differ in argument order: h_2(Object, int, Object) puts its first argument in p,
 * not in o.
 */
public final class h_2 implements OnCompleteListener, com.pelteno.insider.i_2, M_2, ResponseCallback, com.bumptech.glide.load.data.DataFetcher.DataCallback, Provider, SuccessContinuation, Observer, ResourceEncoder {
    /**
     * Shared instance handed out by n(). It is null until the first call to n(), and no code here
     * clears it afterwards.
     */
    public static h_2 q;
    // Selects which of the merged behaviours this instance carries out.
    public final int n;
    /**
     * First slot, typed by mode. Examples: the downstream Observer in the mapping observer role,
     * an AtomicReference in mode 27, the ExecutorService used by c(), the HashMap of constructors
     * for w() and the HashMap of write locks for y().
     */
    public Object o;
    /**
     * Second slot, also typed by mode. Examples: the mapper Function, or the downstream Observer
     * in mode 27, the cached backend map built by l(), the wrapper map for x(), the WriteLockPool
     * for y(), or the fragment or activity whose request callbacks this instance handles.
     */
    public Object p;

    /**
     * Stores value in o and leaves p null. A call written with a boolean literal as the second
     * argument, as in n(), binds to h_2(int, boolean) instead, because that overload needs no
     * boxing and Java picks it first.
     */
    public h_2(int kind, Object value) {
        this.n = kind;
        this.p = null;
        this.o = value;
    }

    /**
     * Builds the shared mode-15 instance on the first call and returns the same object on every
     * later call. Because false is a boolean literal, h_2(int, boolean) is chosen, so o stays null
     * and only p is given a string.
     */
    public static h_2 n() {
        if(h_2.q == null) {
            h_2 instance = new h_2(15, false);
            instance.p = "";
            h_2.q = instance;
        }

        return h_2.q;
    }

    private final void u(String first, String second, boolean flag) {
    }

    /**
     * Runs every handler in o, then every observer in p, against one wrapped copy of event. Each
     * map runs in ascending Integer key order because both are TreeMaps, as set up by the
     * default-kind constructor. Before each handler, a clone of event.b is taken. When that
     * handler's status is 2 or -1, the clone is put back, undoing what the handler did to event.b.
     * For any other status, the changes stay and feed the next handler. Observers run after all
     * handlers, and nothing they return undoes a change.
     */
    public void A(InappManager scope, com.google.android.gms.internal.measurement.c_2 event) {
        V2_2 wrappedEvent = new V2_2(event);
        TreeMap handlers = (TreeMap)this.o;
        for(Integer key : (Set<Integer>)handlers.keySet()) {
            com.google.android.gms.internal.measurement.d_2 snapshot = (com.google.android.gms.internal.measurement.d_2)event.b.clone();
            o_2 result = ((p_2)handlers.get(key)).a(scope, Collections.singletonList(wrappedEvent));
            // A result that is not the measurement h_2 type yields -1; otherwise f2_2.l works out
            // the status from the result's n. Example: a handler that returns some other o_2 gets
            // -1, so its changes to event.b are rolled back.
            int status = result instanceof com.google.android.gms.internal.measurement.h_2 ? f2_2.l(((com.google.android.gms.internal.measurement.h_2)result).n) : -1;
            if(status != 2 && status != -1) {
                continue;
            }

            // Puts back the clone taken before this handler. The event object itself stays the
            // same; only its b field is swapped.
            event.b = snapshot;
        }

        TreeMap observers = (TreeMap)this.p;
        for(Integer key : (Set<Integer>)observers.keySet()) {
            o_2 result = ((p_2)observers.get(key)).a(scope, Collections.singletonList(wrappedEvent));
            if(!(result instanceof com.google.android.gms.internal.measurement.h_2)) {
                continue;
            }

            f2_2.l(((com.google.android.gms.internal.measurement.h_2)result).n);
        }
    }

    /**
     * In mode 27, the handle is stored in the AtomicReference in o through DisposableHelper.set,
     * which disposes any handle already there; the observer in p is not told about the
     * subscription. In every other mode, the handle goes straight to the downstream observer in o,
     * so a dispose from downstream reaches the upstream source directly.
     */
    @Override
    public void onSubscribe(Disposable handle) {
        switch(this.n) {
            case 27: {
                DisposableHelper.set(((AtomicReference)this.o), handle);
                break;
            }
            default: {
                ((Observer)this.o).onSubscribe(handle);
                break;
            }
        }
    }

    @Override
    public void onNext(Object item) {
        Object mapped;
        switch(this.n) {
            case 27: {
                ((Observer)this.p).onNext(item);
                break;
            }
            default: {
                // A mapper that throws or returns null ends the item here. Exceptions.throwIfFatal
                // rethrows fatal errors; anything else becomes an onError downstream, and the item
                // is not emitted. Example: a mapper returning null makes requireNonNull throw a
                // NullPointerException with the message below, which then reaches o.onError.
                try {
                    mapped = ((Function)this.p).apply(item);
                    ObjectHelper.requireNonNull(mapped, "The mapper function returned a null value.");
                }
                catch(Throwable error) {
                    Exceptions.throwIfFatal(error);
                    // The Throwable argument selects the Observer overload onError(Throwable), not
                    // the String-based ResponseCallback one, so the error goes to the downstream
                    // observer in o.
                    this.onError(error);
                    return;
                }

                ((Observer)this.o).onNext(mapped);
                break;
            }
        }
    }

    /** The identifier request whose reply a TagDao of kind 2 handles. */
    public void c(InsiderUser user, JSONObject identifiers, app.core.TagDao callback) {
        // Adapts the TagDao to the F_2 parameter by passing its f method as a method reference,
        // then runs the request-building path of the overload below.
        c(user, identifiers, (F_2) callback::f);
    }

    /**
     * Builds the identifier request object and hands it, with the callback, to a DeferredTask.
     * That task runs on the ExecutorService in o, so the rest of the work leaves the calling
     * thread. An exception thrown while building or queueing goes to
     * Insider.Instance.putException, and the callback is not handed on. Examples are a
     * JSONException from put or a rejection by a shut-down executor.
     */
    public void c(InsiderUser user, JSONObject identifiers, F_2 callback) {
        try {
            JSONObject request = new JSONObject();
            request.put("partner", D_2.b);
            // The insider_id field is added only when y_2.O accepts the current ID; otherwise the
            // request carries only the partner, identifiers and platform fields.
            if(y_2.O(user.getInsiderID())) {
                request.put("insider_id", user.getInsiderID());
            }

            request.put("identifiers", identifiers);
            request.put("platform", "Android");
            // The request is tracked before the task is queued, so it is recorded even if queueing
            // then fails.
            EventTracker.track(E_2.insiderIdentifierRequestJSON, 4, request);
            ((ExecutorService)this.o).execute(new DeferredTask(this, request, callback, 15));
        }
        catch(Exception error) {
            Insider.Instance.putException(error);
        }
    }

    /**
     * Behaviour depends on n. Mode 6 registers geofences. Mode 7 records a product detail view.
     * Any other mode wraps the string in o in a CallbackDispatcher and passes it, with the code 3,
     * to X_2.l on the object in p.
     */
    @Override
    public void d() {
        switch(this.n) {
            case 6: {
                GeofencingClient client = (GeofencingClient)this.o;
                GeofencingRequest request = (GeofencingRequest)this.p;
                try {
                    Intent intent = new Intent(Insider.Instance.insiderCore.d.getApplicationContext(), InsiderGeofenceReceiver.class);
                    // The broadcast uses request code 0 and the application context, so each run
                    // asks for the same PendingIntent for this receiver. The flag value passed
                    // differs between SDK 31 and above and earlier versions.
                    PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getBroadcast(Insider.Instance.insiderCore.d.getApplicationContext(), 0, intent, 167772160) : PendingIntent.getBroadcast(Insider.Instance.insiderCore.d.getApplicationContext(), 0, intent, 0x8000000);
                    Task task = client.addGeofences(request, pendingIntent);
                    // The Tasks API removes activity-scoped listeners when that activity stops, so
                    // a result that arrives later reaches neither the failure nor the success
                    // listener.
                    task.addOnFailureListener(Insider.Instance.insiderCore.d, new FailureListener(9));
                    Activity activity = Insider.Instance.insiderCore.d;
                    IndexedHandler handler = new IndexedHandler(8);
                    // The success listener is registered for the activity that is current when
                    // this runs.
                    task.addOnSuccessListener(activity, handler);
                }
                catch(Exception error) {
                    // Failures while building the intent or calling addGeofences are reported
                    // through putException instead of reaching the caller of d().
                    Insider.Instance.putException(error);
                }

                return;
            }
            case 7: {
                CoreState state = (CoreState) ((X_2)this.p).p;
                InsiderProduct product = (InsiderProduct)this.o;
                // A null product is ignored, and an invalid one is neither tagged nor tracked. For
                // a valid product, the summary is sent twice: once as parameters of a
                // product_detail_page_view tag event and once to EventTracker. An exception from
                // either path goes to putException.
                if(product != null) {
                    try {
                        if(product.isProductValid()) {
                            Insider.Instance.tagEvent("product_detail_page_view").addParameters(product.getProductSummary()).build();
                            EventTracker.track(E_2.visitProductDetailPage, 4, product.getProductSummary());
                        }
                    }
                    catch(Exception error) {
                        Insider.Instance.putException(error);
                    }
                }

                return;
            }
            default: {
                CallbackDispatcher action = new CallbackDispatcher(this, 14, ((String)this.o));
                ((X_2)this.p).l(3, action);
                return;
            }
        }
    }

    /**
     * This callback belongs to one LoadData. A failure is forwarded only while the generator still
     * holds that same LoadData, compared by identity, so a late failure from a fetch the generator
     * has moved past is dropped. The error is reported under the generator's original key,
     * together with the fetcher and its data source.
     */
    @Override
    public void onLoadFailed(Exception error) {
        SourceFetchGenerator generator = (SourceFetchGenerator)this.p;
        ModelLoader.LoadData fetchData = (ModelLoader.LoadData)this.o;
        ModelLoader.LoadData current = generator.loadData;
        if(current != null && current == fetchData) {
            Key originalKey = generator.originalKey;
            DataFetcher fetcher = fetchData.fetcher;
            DataSource dataSource = fetcher.getDataSource();
            generator.callback.onDataFetcherFailed(originalKey, error, fetcher, dataSource);
        }
    }

    /**
     * Applies the same identity check as onLoadFailed. If the data is non-null and the disk cache
     * strategy allows caching its source, the data is stored in dataToCache and the callback is
     * asked to reschedule, leaving the data for the generator's next run. Otherwise the data, null
     * included, goes straight on with the source key and the original key.
     */
    @Override
    public void onDataReady(Object data) {
        SourceFetchGenerator generator = (SourceFetchGenerator)this.p;
        ModelLoader.LoadData fetchData = (ModelLoader.LoadData)this.o;
        ModelLoader.LoadData current = generator.loadData;
        if(current != null && current == fetchData) {
            DiskCacheStrategy cacheStrategy = generator.helper.cacheStrategy;
            if(data != null && cacheStrategy.isDataCacheable(fetchData.fetcher.getDataSource())) {
                generator.dataToCache = data;
                generator.callback.reschedule();
                return;
            }

            Key sourceKey = fetchData.sourceKey;
            DataFetcher fetcher = fetchData.fetcher;
            DataSource dataSource = fetcher.getDataSource();
            Key originalKey = generator.originalKey;
            generator.callback.onDataFetcherReady(sourceKey, data, fetcher, dataSource, originalKey);
        }
    }

    /**
     * Creates the named marker file in the FileStore's common directory. createNewFile returns
     * false when the file already exists, and that result is ignored, so an existing marker counts
     * the same as a new one. An IOException is only logged, with the marker name.
     */
    public void g() {
        String markerName = (String)this.o;
        try {
            FileStore store = (FileStore)this.p;
            store.getCommonFile(markerName).createNewFile();
        }
        catch(IOException error) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), error);
        }
    }

    /**
     * Each call builds a new EventStore with these inputs: new handler and clock objects, the
     * default StoreConfig, the SchemaManager fetched from the LazyProvider in o at that moment,
     * and the ValueSupplier in p. Two calls therefore yield two separate stores.
     */
    @Override
    public Object get() {
        return new EventStore(new IndexedHandler(17), new ClockSource(17), StoreConfig.DEFAULT, ((SchemaManager)((LazyProvider)this.o).get()), ((ValueSupplier)this.p));
    }

    /**
     * Unwraps the BitmapDrawable held by the Resource and passes its Bitmap to the Glide
     * BitmapEncoder in p. The Bitmap is wrapped in a BitmapResource tied to the BitmapPool in o. A
     * resource holding any other drawable type fails the cast with ClassCastException.
     */
    @Override
    public boolean encode(Object resource, File file, Options options) {
        return ((com.bumptech.glide.load.resource.bitmap.BitmapEncoder)this.p).encode(new BitmapResource(((BitmapDrawable)((Resource)resource).get()).getBitmap(), ((BitmapPool)this.o)), file, options);
    }

    /**
     * Returns TRANSFORMED for every options value. Glide reads this strategy to decide which form
     * of the resource goes to the disk cache.
     */
    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.TRANSFORMED;
    }

    /**
     * Null settings are logged, and the method returns a completed task with a null result without
     * sending anything. With settings present, three steps run in order. First,
     * CrashController.prepare runs on the controller held as the second element of holder.core.
     * Next, stored reports are sent using the executor in o. Last, unsentReports is completed with
     * null. Both paths return an already completed task with a null result.
     */
    @Override
    public Task then(Object settings) {
        Task task;
        if(((Settings)settings) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            task = Tasks.forResult(null);
        }
        else {
            CoreHolder holder = (CoreHolder)this.p;
            CrashController.prepare(((CrashController)((ValuePair)holder.core).second));
            ValuePair core = (ValuePair)holder.core;
            ((CrashController)core.second).reportsCoordinator.sendReports(((ExecutorService)this.o), null);
            ((CrashController)core.second).unsentReports.complete(null);
            task = Tasks.forResult(null);
        }

        return task;
    }

    /**
     * Error handler for the screen requests, chosen by n. Mode 9 ignores the error. Modes 21, 22
     * and 24 show the message only when AppUtils.checkNetworkConnected returns true for the
     * screen's host activity. Mode 23 and the default mode run the same check but show nothing
     * further here, whatever the check returns.
     */
    @Override
    public void onError(String code, String message, boolean flag) {
        switch(this.n) {
            case 9: {
                break;
            }
            case 21: {
                BaseFragment fragment = (WalletCardFragment)this.p;
                if(AppUtils.checkNetworkConnected(fragment.hostActivity, null)) {
                    AppUtils.showMessage(fragment.hostActivity, message, null, null);
                }

                break;
            }
            case 22: {
                int defaultTab = MemberHomeActivity.DEFAULT_TAB;
                BaseActivity homeActivity = (MemberHomeActivity)this.p;
                if(AppUtils.checkNetworkConnected(homeActivity.activity, null)) {
                    AppUtils.showMessage(homeActivity.activity, message, null, null);
                }

                return;
            }
            case 23: {
                int defaultCode = MemberTxRecordActivity.DEFAULT_CODE;
                AppUtils.checkNetworkConnected(((MemberTxRecordActivity)this.p).activity, null);
                return;
            }
            case 24: {
                BaseFragment fragment = (VoucherListFragment)this.p;
                if(AppUtils.checkNetworkConnected(fragment.hostActivity, null)) {
                    AppUtils.showMessage(fragment.hostActivity, message, null, null);
                }

                return;
            }
            default: {
                AppUtils.checkNetworkConnected(((VoucherListFragment)this.p).hostActivity, null);
                return;
            }
        }
    }

    /**
     * Looks up a transport backend factory by name and creates a new instance of it on each call.
     * The first call builds the name-to-class map from the metadata of the
     * TransportBackendDiscovery service entry and keeps it in p. An empty map is kept too, so
     * later calls do not retry a failed metadata read. A name missing from the map, or any
     * reflection failure caught below, gives null.
     */
    public CctBackendFactory l(String name) {
        if(((Map)this.p) == null) {
            Context context = (Context)this.o;
            Bundle metadata;
            try {
                // A missing PackageManager, service entry or application info leaves the metadata
                // null. Further down, null metadata becomes an empty backend map rather than an
                // error.
                PackageManager packageManager = context.getPackageManager();
                if(packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                }
                else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 0x80);
                    if(serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    }
                    else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            }
            catch(PackageManager.NameNotFoundException error) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }

            Map backends;
            if(metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.emptyMap();
            }
            else {
                HashMap found = new HashMap<>();
                // Each String value under a key starting with backend: is a comma-separated list
                // of names. Each name maps to the key text after that eight-character prefix.
                // Example: the key backend:pkg.ExampleFactory with the value a, b maps both a and
                // b to pkg.ExampleFactory.
                for(String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    if(value instanceof String && key.startsWith("backend:")) {
                        // Splitting with limit -1 keeps trailing empty pieces, which the isEmpty
                        // check then drops. Example: the value a,,b, yields a, b and two empty
                        // pieces, so only a and b are mapped.
                        String[] names = ((String)value).split(",", -1);
                        for(String entry : names) {
                            String trimmed = entry.trim();
                            if(!trimmed.isEmpty()) {
                                // If two keys list the same name, the key visited last wins; the
                                // Bundle's key order decides which key that is.
                                found.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }

                backends = found;
            }

            this.p = backends;
        }

        String className = (String)((Map)this.p).get(name);
        if(className == null) {
            return null;
        }

        try {
            // Each lookup creates a fresh instance through the no-argument constructor that
            // getDeclaredConstructor finds. A non-public constructor ends in the
            // IllegalAccessException branch. asSubclass throws ClassCastException for a class
            // outside CctBackendFactory, and that exception passes on to the caller.
            return Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        }
        catch(ClassNotFoundException error) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", error);
            return null;
        }
        catch(IllegalAccessException error) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", error);
            return null;
        }
        catch(InstantiationException error) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", error);
            return null;
        }
        catch(NoSuchMethodException error) {
            Log.w("BackendRegistry", "Could not instantiate " + className, error);
            return null;
        }
        catch(InvocationTargetException error) {
            Log.w("BackendRegistry", "Could not instantiate " + className, error);
            return null;
        }
    }

    /**
     * Registers the getCardList name with the CallbackBridge in o before sending. It then requests
     * the card list, with an empty body, through the repository singleton. The reply goes to a
     * card-list callback built around this instance, which is wrapped in B_2 together with the
     * context.
     */
    public void m(Context context) {
        ((CallbackBridge)this.o).addList("getCardList");
        CtbcRepository manager = CtbcRepository.getInstance();
        CtbcGetCardListBody body = new CtbcGetCardListBody();
        B_2 callback = new B_2(context, new CtbcCardListCallback(this));
        manager.execute(manager.api.getCardList(body), callback);
    }

    /**
     * Same pattern as m, for the pay code. getPayCode is registered first, and the token goes in
     * the request body. The reply reaches a pay-code callback that carries this instance, the
     * caller's callback, the card id and the context. The card id itself is not sent in the
     * request.
     */
    public void o(Context context, String cardId, String token, CardCodeCallback callback) {
        ((CallbackBridge)this.o).addList("getPayCode");
        CtbcRepository manager = CtbcRepository.getInstance();
        CtbcGetTokenBody body = new CtbcGetTokenBody(token);
        B_2 apiCallback = new B_2(context, new CtbcPayCodeCallback(this, callback, cardId, context));
        manager.execute(manager.api.getToken(body), apiCallback);
    }

    /**
     * Mode 27 sends errors to the observer in p, and every other mode sends them to the one in o,
     * matching where onNext delivers items in each mode.
     */
    @Override
    public void onError(Throwable error) {
        switch(this.n) {
            case 27: {
                ((Observer)this.p).onError(error);
                break;
            }
            default: {
                ((Observer)this.o).onError(error);
                break;
            }
        }
    }

    /**
     * Completion goes to the same downstream observer that onError uses: p in mode 27, o in
     * every other mode.
     */
    @Override
    public void onComplete() {
        switch(this.n) {
            case 27: {
                ((Observer)this.p).onComplete();
                break;
            }
            default: {
                ((Observer)this.o).onComplete();
                break;
            }
        }
    }

    /**
     * Handles the result of requesting review information. getResult is called only after
     * isSuccessful, so it does not throw for a failed request; a failure is tracked and nothing
     * else happens. On success, the review flow is launched over the activity taken from the
     * Insider instance in p at this moment. That may differ from the activity that was current
     * when the request began.
     */
    @Override
    public void onComplete(Task task) {
        if(task.isSuccessful()) {
            EventTracker.track(E_2.showNativeRatingSuccess, 4);
            ReviewInfo details = (ReviewInfo)task.getResult();
            ReviewManager reviewManager = (ReviewManager)this.o;
            Activity activity = ((Insider)this.p).insiderCore.d;
            // The review library completes the flow itself: at once for a no-op review, otherwise
            // after its dialog wrapper activity has shown the review card.
            Task flowTask = reviewManager.launchReviewFlow(activity, details);

            flowTask.addOnCompleteListener(new IndexedListener(8));
        }
        else {
            EventTracker.track(E_2.showNativeRatingFail, 4);
        }
    }

    /**
     * Ends an action mode in this order. The wrapped callback is told first. Then any pending show
     * of the action mode popup is removed from the decor view, and the action mode view fades to
     * transparent. Finally the delegate's action mode is cleared, insets are reapplied and the
     * back state is updated. When the popup and the view are both null, only the callback call and
     * those last three steps run.
     */
    public void q(androidx.appcompat.view.ActionMode actionMode) {
        SupportActionModeWrapper.CallbackWrapper wrapper = (SupportActionModeWrapper.CallbackWrapper)this.o;
        // The wrapper hands the wrapped callback the framework mode that stands for actionMode.
        wrapper.onDestroyActionMode(actionMode);
        ActivityDelegate delegate = (ActivityDelegate)this.p;
        if(delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }

        if(delegate.actionModeView != null) {
            // A fade still running from an earlier call is cancelled first. That way only the new
            // fade to alpha 0 drives the view, and fadeAnimator holds the animator that a later
            // call would cancel.
            ViewPropertyAnimatorCompat previous = delegate.fadeAnimator;
            if(previous != null) {
                previous.cancel();
            }

            ViewPropertyAnimatorCompat animator = ViewCompat.animate(delegate.actionModeView);
            animator.alpha(0f);
            delegate.fadeAnimator = animator;
            animator.setListener(new AnimationListener(2, this));
        }

        // actionMode is cleared only after the callback has run, so code reached from
        // onDestroyActionMode above still sees the old mode in the delegate.
        delegate.actionMode = null;
        ViewCompat.requestApplyInsets(delegate.subDecor);
        delegate.updateBackState();
    }

    /**
     * Routes one analytics broadcast to a receiver. The id and extras are logged only when verbose
     * logging is enabled for the FirebaseCrashlytics tag. Extras without a name are dropped, and
     * missing params become an empty Bundle. The chosen receiver, if not null, gets the name and
     * the params.
     */
    public void r(int id, Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        if(Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        String name = extras.getString("name");
        if(name == null) {
            return;
        }

        Bundle params = extras.getBundle("params");
        if(params == null) {
            params = new Bundle();
        }

        // Events raised by Crashlytics itself ("clx" origin) go to the first receiver.
        AnalyticsEventReceiver receiver = "clx".equals(params.getString("_o")) ? ((AnalyticsEventReceiver)this.o) : ((AnalyticsEventReceiver)this.p);
        // A null receiver in the selected slot drops the event silently; the other slot is not
        // used as a fallback.
        if(receiver == null) {
            return;
        }

        receiver.onEvent(name, params);
    }

    /**
     * Success handler for the screen requests, chosen by n. Mode 9 checks the member reply. Modes
     * 21 and 22 pass the string in o to the fragment or activity in p without reading the reply.
     * Mode 23 builds and shows the transaction detail sheet, and mode 24 builds and shows the
     * voucher transfer sheet. The default mode filters transfers and hands them to
     * VoucherListFragment.setupAdapter.
     */
    @Override
    public void onSuccess(Object response) {
        // Starts at the header's id because the header lookups in modes 23 and 24 have no else
        // branch. When that lookup fails, this starting value is the id the exception reports.
        int missingId = 2131297519;
        switch(this.n) {
            case 9: {
                // Only a reply that reports a parent binding counts as success. Otherwise the
                // activity in p shows a message from a string resource, and the ProgressCallback
                // in o is not called.
                if(((MemberSearchResponse)response).isParentBinding()) {
                    ((ProgressCallback)this.o).onSuccess();
                    return;
                }

                Context activityContext = (Activity)this.p;
                AppUtils.showMessage(activityContext, activityContext.getString(2131821156), null, null);
                return;
            }
            case 21: {
                PhoneBarcodeResponse barcodeResponse = (PhoneBarcodeResponse)response;
                ((WalletCardFragment)this.p).updateCarrierBarcode(((String)this.o));
                return;
            }
            case 22: {
                PhoneBarcodeResponse barcodeResponse = (PhoneBarcodeResponse)response;
                int defaultTab = MemberHomeActivity.DEFAULT_TAB;
                ((MemberHomeActivity)this.p).updateCarrier(((String)this.o));
                return;
            }
            case 23: {
                TransactionRecordDetailResponse detail = (TransactionRecordDetailResponse)response;
                int defaultCode = MemberTxRecordActivity.DEFAULT_CODE;
                // The page view is tracked before anything is inflated, so it is recorded even if
                // a required view turns out to be missing and the method then throws.
                MemberTxRecordActivity recordActivity = (MemberTxRecordActivity)this.p;
                BaseActivity context = recordActivity.activity;
                InsiderEventTracker.getInstance().trackPageView(context, recordActivity.getString(2131822318));
                // The dialog lives in a DialogHolder, so the close button's listener can reach it
                // through the holder it is given.
                DialogHolder holder = new DialogHolder();
                holder.dialog = new BottomSheetDialog(context, 2131886368);
                View view = LayoutInflater.from(context).inflate(2131493250, null, false);
                int candidateId = 2131296747;
                // The lookups below check each required child of the inflated layout in turn. The
                // first missing child stops the chain, and its id ends up in missingId. Most
                // failures set it in their own else branch. The rest copy candidateId, which is
                // set just before the lookup it names.
                FormView goodsForm = (FormView)ViewBindings.findChildViewById(view, 2131296747);
                if(goodsForm != null) {
                    candidateId = 2131296748;
                    FormView paymentForm = (FormView)ViewBindings.findChildViewById(view, 2131296748);
                    if(paymentForm != null) {
                        candidateId = 2131297020;
                        View invoiceLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131297020);
                        if(invoiceLayout != null) {
                            View toolbarView = ViewBindings.findChildViewById(view, 2131297519);
                            if(toolbarView != null) {
                                DialogHeaderBinding toolbar = DialogHeaderBinding.bind(toolbarView);
                                TextView carrierNumberView = (TextView)ViewBindings.findChildViewById(view, 2131297602);
                                if(carrierNumberView != null) {
                                    TextView carrierTypeView = (TextView)ViewBindings.findChildViewById(view, 2131297603);
                                    if(carrierTypeView != null) {
                                        TextView buyerView = (TextView)ViewBindings.findChildViewById(view, 2131297608);
                                        if(buyerView != null) {
                                            TextView counterView = (TextView)ViewBindings.findChildViewById(view, 2131297612);
                                            if(counterView != null) {
                                                TextView dateTimeView = (TextView)ViewBindings.findChildViewById(view, 2131297615);
                                                if(dateTimeView != null) {
                                                    TextView amountView = (TextView)ViewBindings.findChildViewById(view, 2131297618);
                                                    if(amountView != null) {
                                                        TextView totalQuantityView = (TextView)ViewBindings.findChildViewById(view, 2131297637);
                                                        if(totalQuantityView != null) {
                                                            TextView totalPriceView = (TextView)ViewBindings.findChildViewById(view, 2131297638);
                                                            if(totalPriceView != null) {
                                                                TextView invoiceNumberView = (TextView)ViewBindings.findChildViewById(view, 2131297647);
                                                                if(invoiceNumberView != null) {
                                                                    TextView invoiceTypeView = (TextView)ViewBindings.findChildViewById(view, 2131297650);
                                                                    if(invoiceTypeView != null) {
                                                                        // These two children are only checked for presence,
                                                                        // not kept. missingId is set before each check
                                                                        // because their failure paths have no else branch
                                                                        // and fall straight through to the exception.
                                                                        missingId = 2131297658;
                                                                        if(ViewBindings.findChildViewById(view, 2131297658) != null) {
                                                                            missingId = 2131297659;
                                                                            if(ViewBindings.findChildViewById(view, 2131297659) != null) {
                                                                                TextView remarkView = (TextView)ViewBindings.findChildViewById(view, 2131297663);
                                                                                if(remarkView != null) {
                                                                                    TextView posView = (TextView)ViewBindings.findChildViewById(view, 2131297699);
                                                                                    if(posView != null) {
                                                                                        ShapeableImageView barcodeImage = (ShapeableImageView)ViewBindings.findChildViewById(view, 2131297703);
                                                                                        if(barcodeImage != null) {
                                                                                            TextView merchantView = (TextView)ViewBindings.findChildViewById(view, 2131297716);
                                                                                            if(merchantView != null) {
                                                                                                candidateId = 2131297719;
                                                                                                if(((NestedScrollView)ViewBindings.findChildViewById(view, 2131297719)) != null) {
                                                                                                    TextView channelView = (TextView)ViewBindings.findChildViewById(view, 2131297738);
                                                                                                    if(channelView != null) {
                                                                                                        // Every required child exists from here on, so this
                                                                                                        // branch finishes by showing the sheet and returns
                                                                                                        // without reaching the exception at the end.
                                                                                                        ConstraintLayout layout = (ConstraintLayout)view;
                                                                                                        ClickActionListener closeAction = new ClickActionListener(20, holder);
                                                                                                        ((ImageView)toolbar.closeButton).setOnClickListener(closeAction);
                                                                                                        String emptyText = context.getString(2131822542);
                                                                                                        String channel = (String)this.o;
                                                                                                        int invoiceChannel;
                                                                                                        // Only the codes 708070 and EC0001 take the invoice
                                                                                                        // path, with invoiceChannel set to 1. Every other
                                                                                                        // code takes the plain path, including the two other
                                                                                                        // codes the label switch below recognises. A null
                                                                                                        // code throws NullPointerException at this equals
                                                                                                        // call.
                                                                                                        if(!channel.equals("708070") && !channel.equals("EC0001")) {
                                                                                                            invoiceChannel = 0;
                                                                                                        }
                                                                                                        else {
                                                                                                            invoiceChannel = 1;
                                                                                                        }

                                                                                                        String title = context.getString(2131822560);
                                                                                                        ((TextView)toolbar.titleText).setText(title);
                                                                                                        if(invoiceChannel != 0) {
                                                                                                            amountView.setText(context.getString(2131822557, detail.getInvoice_amt()));
                                                                                                        }
                                                                                                        else {
                                                                                                            amountView.setText(context.getString(2131822553, detail.getInvoice_amt()));
                                                                                                        }

                                                                                                        // Joins counter_name and merchant_id with one space.
                                                                                                        // A null from either getter shows as the text null.
                                                                                                        merchantView.setText(detail.getCounter_name() + " " + detail.getMerchant_id());
                                                                                                        String channelText;
                                                                                                        // Codes other than the four listed get an empty
                                                                                                        // label inside the channel string.
                                                                                                        switch(channel) {
                                                                                                            case "708070": {
                                                                                                                channelText = context.getString(2131822559);
                                                                                                                break;
                                                                                                            }
                                                                                                            case "727080": {
                                                                                                                channelText = context.getString(2131822558);
                                                                                                                break;
                                                                                                            }
                                                                                                            case "EC0001": {
                                                                                                                channelText = context.getString(2131822540);
                                                                                                                break;
                                                                                                            }
                                                                                                            case "EC9001": {
                                                                                                                channelText = context.getString(2131822539);
                                                                                                                break;
                                                                                                            }
                                                                                                            default: {
                                                                                                                channelText = "";
                                                                                                                break;
                                                                                                            }
                                                                                                        }

                                                                                                        channelView.setText(context.getString(2131822561, channelText));
                                                                                                        dateTimeView.setText(context.getString(2131822538, detail.getTrans_datetime()));
                                                                                                        // Invoice details are filled only on the invoice
                                                                                                        // path. Both the invoice type label and the carrier
                                                                                                        // fields depend on whether invoice_tool is empty. A
                                                                                                        // non-empty tool supplies the carrier number; an
                                                                                                        // empty one puts the placeholder text in both
                                                                                                        // carrier fields. Buyer and remark always show the
                                                                                                        // placeholder.
                                                                                                        if(invoiceChannel != 0) {
                                                                                                            amountView.setText(context.getString(2131822557, detail.getInvoice_amt()));
                                                                                                            invoiceNumberView.setText(context.getString(2131822549, detail.getInvoice_no()));
                                                                                                            if(!TextUtils.isEmpty(detail.getInvoice_tool())) {
                                                                                                                invoiceTypeView.setText(context.getString(2131822551, context.getString(2131822541)));
                                                                                                            }
                                                                                                            else {
                                                                                                                invoiceTypeView.setText(context.getString(2131822551, context.getString(2131822554)));
                                                                                                            }

                                                                                                            buyerView.setText(context.getString(2131822536, emptyText));
                                                                                                            if(!TextUtils.isEmpty(detail.getInvoice_tool())) {
                                                                                                                carrierTypeView.setText(context.getString(2131822535, context.getString(2131822533)));
                                                                                                                carrierNumberView.setText(context.getString(2131822534, detail.getInvoice_tool()));
                                                                                                            }
                                                                                                            else {
                                                                                                                carrierTypeView.setText(context.getString(2131822535, emptyText));
                                                                                                                carrierNumberView.setText(context.getString(2131822534, emptyText));
                                                                                                            }

                                                                                                            remarkView.setText(context.getString(2131822552, emptyText));
                                                                                                        }
                                                                                                        else {
                                                                                                            invoiceNumberView.setVisibility(8);
                                                                                                            invoiceTypeView.setVisibility(8);
                                                                                                            buyerView.setVisibility(8);
                                                                                                            carrierTypeView.setVisibility(8);
                                                                                                            carrierNumberView.setVisibility(8);
                                                                                                            remarkView.setVisibility(8);
                                                                                                        }

                                                                                                        counterView.setText(context.getString(2131822537, detail.getCounter_name(), detail.getCounter_id()));
                                                                                                        posView.setText(context.getString(2131822556, detail.getPos_id()));
                                                                                                        // The goods adapter starts with one GoodsRow that
                                                                                                        // gets no text set, placed ahead of every item row.
                                                                                                        AdapterSet goodsAdapter = new AdapterSet();
                                                                                                        goodsAdapter.add(new GoodsRow(context, 2));
                                                                                                        int totalQuantity = 0;
                                                                                                        int totalPrice = 0;
                                                                                                        // Each item's quantity and price are parsed
                                                                                                        // separately. If the quantity does not parse, both
                                                                                                        // texts stay empty and the totals do not change. If
                                                                                                        // the quantity parses but the price does not, the
                                                                                                        // price text stays empty and neither total changes,
                                                                                                        // because both totals update only after the price
                                                                                                        // parses. Example: quantity 2 and price 30 show 2
                                                                                                        // and 30 and add 2 and 30 to the totals. Quantity 2
                                                                                                        // and price x show 2 with an empty price and add
                                                                                                        // nothing.
                                                                                                        for(Goods goods : detail.getGoods_list()) {
                                                                                                            String priceText = "";
                                                                                                            String quantityText;
                                                                                                            try {
                                                                                                                Format numberFormat = AppUtils.AMOUNT_FORMAT;
                                                                                                                quantityText = numberFormat.format(Integer.valueOf(goods.getGoods_qty()));
                                                                                                                try {
                                                                                                                    priceText = numberFormat.format(Integer.valueOf(goods.getGoods_price()));
                                                                                                                    totalPrice += Integer.valueOf(goods.getGoods_price()).intValue();
                                                                                                                    totalQuantity += Integer.valueOf(goods.getGoods_qty()).intValue();
                                                                                                                }
                                                                                                                catch(Exception ignored) {
                                                                                                                }
                                                                                                            }
                                                                                                            catch(Exception ignored) {
                                                                                                                quantityText = "";
                                                                                                            }

                                                                                                            GoodsRow row = new GoodsRow(context, 2);
                                                                                                            Object rowContext = row.context;
                                                                                                            String goodsCode = goods.getGoods_code();
                                                                                                            TextView codeView = row.codeText;
                                                                                                            codeView.setText(goodsCode);
                                                                                                            codeView.setTextColor(ContextCompat.getColor(((Context)rowContext), 2131100514));
                                                                                                            TextView quantityView = row.quantityText;
                                                                                                            quantityView.setText(quantityText);
                                                                                                            quantityView.setTextColor(ContextCompat.getColor(((Context)rowContext), 2131100514));
                                                                                                            TextView priceView = (TextView)row.priceText;
                                                                                                            priceView.setText(priceText);
                                                                                                            priceView.setTextColor(ContextCompat.getColor(((Context)rowContext), 2131100514));
                                                                                                            ActionListener divider = new ActionListener(context, 1);
                                                                                                            // The divider call comes before each item row is
                                                                                                            // added, so it precedes every item, the first
                                                                                                            // included. The payment loop below makes the same
                                                                                                            // call after each row instead.
                                                                                                            ProgressHelper.addDivider(context, 8, divider, goodsAdapter, divider);
                                                                                                            goodsAdapter.add(row);
                                                                                                        }

                                                                                                        goodsForm.setAdapter(goodsAdapter);
                                                                                                        String totalQuantityText;
                                                                                                        String totalPriceText;
                                                                                                        // If formatting the quantity total fails, both total
                                                                                                        // texts become empty; if only the price total fails,
                                                                                                        // the quantity text is kept.
                                                                                                        try {
                                                                                                            NumberFormat numberFormat = AppUtils.AMOUNT_FORMAT;
                                                                                                            totalQuantityText = numberFormat.format(totalQuantity);
                                                                                                            try {
                                                                                                                totalPriceText = numberFormat.format((long)totalPrice);
                                                                                                            }
                                                                                                            catch(Exception ignored) {
                                                                                                                totalPriceText = "";
                                                                                                            }
                                                                                                        }
                                                                                                        catch(Exception ignored) {
                                                                                                            totalQuantityText = "";
                                                                                                            totalPriceText = "";
                                                                                                        }

                                                                                                        totalQuantityView.setText(context.getString(2131822544, totalQuantityText));
                                                                                                        totalPriceView.setText(context.getString(2131822548, totalPriceText));
                                                                                                        AdapterSet payAdapter = new AdapterSet();
                                                                                                        // A payment amount that does not parse shows as
                                                                                                        // empty, but its row is still added. After all
                                                                                                        // payment rows, a final row shows invoice_amt as the
                                                                                                        // total. That total is taken from the reply, not
                                                                                                        // summed from the payments.
                                                                                                        for(Pay pay : detail.getPay_list()) {
                                                                                                            String amountText = "";
                                                                                                            try {
                                                                                                                amountText = AppUtils.AMOUNT_FORMAT.format(Integer.valueOf(pay.getPay_amt()));
                                                                                                            }
                                                                                                            catch(Exception ignored) {
                                                                                                            }

                                                                                                            TextRow payRow = new TextRow(context, 1);
                                                                                                            String payText = context.getString(2131822555, pay.getPay_name(), amountText);
                                                                                                            payRow.text.setText(payText);
                                                                                                            payAdapter.add(payRow);
                                                                                                            ActionListener divider = new ActionListener(context, 1);
                                                                                                            ProgressHelper.addDivider(context, 4, divider, payAdapter, divider);
                                                                                                        }

                                                                                                        TextRow totalRow = new TextRow(context, 1);
                                                                                                        String totalText = context.getString(2131822550, detail.getInvoice_amt());
                                                                                                        totalRow.text.setText(totalText);
                                                                                                        payAdapter.add(totalRow);
                                                                                                        paymentForm.setAdapter(payAdapter);
                                                                                                        if(invoiceChannel != 0) {
                                                                                                            // Commas are stripped before parsing, so 1,250
                                                                                                            // becomes 1250. Any other non-digit text makes
                                                                                                            // Integer.valueOf throw NumberFormatException out of
                                                                                                            // onSuccess before the sheet is shown.
                                                                                                            Integer invoiceAmount = Integer.valueOf(detail.getInvoice_amt().replace(",", ""));
                                                                                                            StringBuilder builder = Builders.newBuilder("" + detail.getInvoice_no());
                                                                                                            String transDate = detail.getTrans_date();
                                                                                                            // The barcode carries the year in the ROC calendar.
                                                                                                            int rocYear = Integer.parseInt(transDate.substring(0, 4)) - 1911;
                                                                                                            String monthDay = transDate.substring(4);
                                                                                                            // The barcode text is built in this order:
                                                                                                            // invoice_no; the three-digit year and the rest of
                                                                                                            // trans_date, passed with 0000 to
                                                                                                            // DataStoreValue.join; the amount padded to seven
                                                                                                            // digits; then pos_id and pos_serno. Example: an
                                                                                                            // amount of 1250 is written as 0001250, and a year
                                                                                                            // value of 89 is written as 089.
                                                                                                            String barcodeText = Builders.newBuilder(Builders.newBuilder(Builders.newBuilder(DataStoreValue.join(builder.append(String.format("%03d%s", Integer.valueOf(rocYear), monthDay)).toString(), "0000")).append(String.format("%07d", invoiceAmount)).toString()).append(detail.getPos_id()).toString()).append(detail.getPos_serno()).toString();
                                                                                                            // The barcode bitmap is square, with each side half
                                                                                                            // of DisplayUtil.getScreenWidth cut to an int. A
                                                                                                            // width of 1080 gives a 540 by 540 image.
                                                                                                            int barcodeSize = (int)(DisplayUtil.getScreenWidth(context) * 0.5);
                                                                                                            barcodeImage.setImageBitmap(BitmapEncoder.encodeBitmap(barcodeText, barcodeSize, barcodeSize));
                                                                                                            RoundedCornerTreatment topLeft = new RoundedCornerTreatment();
                                                                                                            RoundedCornerTreatment topRight = new RoundedCornerTreatment();
                                                                                                            RoundedCornerTreatment bottomRight = new RoundedCornerTreatment();
                                                                                                            RoundedCornerTreatment bottomLeft = new RoundedCornerTreatment();
                                                                                                            AbsoluteCornerSize topLeftSize = new AbsoluteCornerSize(0f);
                                                                                                            AbsoluteCornerSize topRightSize = new AbsoluteCornerSize(0f);
                                                                                                            AbsoluteCornerSize bottomRightSize = new AbsoluteCornerSize(0f);
                                                                                                            AbsoluteCornerSize bottomLeftSize = new AbsoluteCornerSize(0f);
                                                                                                            EdgeTreatment topEdge = new EdgeTreatment();
                                                                                                            EdgeTreatment rightEdge = new EdgeTreatment();
                                                                                                            EdgeTreatment bottomEdge = new EdgeTreatment();
                                                                                                            EdgeTreatment leftEdge = new EdgeTreatment();
                                                                                                            ShapeAppearanceModel.Builder shapeBuilder = new ShapeAppearanceModel.Builder();
                                                                                                            shapeBuilder.setTopLeftCorner(topLeft);
                                                                                                            shapeBuilder.setTopRightCorner(topRight);
                                                                                                            shapeBuilder.setBottomRightCorner(bottomRight);
                                                                                                            shapeBuilder.setBottomLeftCorner(bottomLeft);
                                                                                                            shapeBuilder.setTopLeftCornerSize(topLeftSize);
                                                                                                            shapeBuilder.setTopRightCornerSize(topRightSize);
                                                                                                            shapeBuilder.setBottomRightCornerSize(bottomRightSize);
                                                                                                            shapeBuilder.setBottomLeftCornerSize(bottomLeftSize);
                                                                                                            shapeBuilder.setTopEdge(topEdge);
                                                                                                            shapeBuilder.setRightEdge(rightEdge);
                                                                                                            shapeBuilder.setBottomEdge(bottomEdge);
                                                                                                            shapeBuilder.setLeftEdge(leftEdge);
                                                                                                            // These calls replace the zero sizes set above. The
                                                                                                            // final shape has all four corners rounded with an
                                                                                                            // absolute size of 12, plus the default edge
                                                                                                            // treatments.
                                                                                                            shapeBuilder.setTopLeftCornerSize(12f);
                                                                                                            shapeBuilder.setTopRightCornerSize(12f);
                                                                                                            shapeBuilder.setBottomRightCornerSize(12f);
                                                                                                            shapeBuilder.setBottomLeftCornerSize(12f);
                                                                                                            barcodeImage.setShapeAppearanceModel(shapeBuilder.build());
                                                                                                        }
                                                                                                        else {
                                                                                                            // The plain path hides the whole invoice block, so
                                                                                                            // no barcode is built and neither trans_date nor the
                                                                                                            // amount is parsed.
                                                                                                            invoiceLayout.setVisibility(8);
                                                                                                        }

                                                                                                        holder.dialog.setContentView(layout);
                                                                                                        // The bottom sheet frame is looked up in the dialog
                                                                                                        // after setContentView. Before the dialog is shown,
                                                                                                        // its height is set to the full screen height and
                                                                                                        // its behaviour state to 3.
                                                                                                        View bottomSheet = (FrameLayout)holder.dialog.findViewById(2131296664);
                                                                                                        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                                                                                                        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                                                                                                        layoutParams.height = AppUtils.getScreenHeight();
                                                                                                        bottomSheet.setLayoutParams(layoutParams);
                                                                                                        behavior.setState(3);
                                                                                                        Dialog dialog = holder.dialog;
                                                                                                        if(dialog != null && !dialog.isShowing()) {
                                                                                                            dialog.show();
                                                                                                        }

                                                                                                        return;
                                                                                                    }

                                                                                                    missingId = 2131297738;
                                                                                                }
                                                                                                else {
                                                                                                    missingId = candidateId;
                                                                                                }
                                                                                            }
                                                                                            else {
                                                                                                missingId = 2131297716;
                                                                                            }
                                                                                        }
                                                                                        else {
                                                                                            missingId = 2131297703;
                                                                                        }
                                                                                    }
                                                                                    else {
                                                                                        missingId = 2131297699;
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    missingId = 2131297663;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    else {
                                                                        missingId = 2131297650;
                                                                    }
                                                                }
                                                                else {
                                                                    missingId = 2131297647;
                                                                }
                                                            }
                                                            else {
                                                                missingId = 2131297638;
                                                            }
                                                        }
                                                        else {
                                                            missingId = 2131297637;
                                                        }
                                                    }
                                                    else {
                                                        missingId = 2131297618;
                                                    }
                                                }
                                                else {
                                                    missingId = 2131297615;
                                                }
                                            }
                                            else {
                                                missingId = 2131297612;
                                            }
                                        }
                                        else {
                                            missingId = 2131297608;
                                        }
                                    }
                                    else {
                                        missingId = 2131297603;
                                    }
                                }
                                else {
                                    missingId = 2131297602;
                                }
                            }
                        }
                        else {
                            missingId = candidateId;
                        }
                    }
                    else {
                        missingId = candidateId;
                    }
                }
                else {
                    missingId = candidateId;
                }

                // getResourceName turns the missing id into its full resource name for the
                // message, and the NullPointerException leaves onSuccess to reach the caller.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 24: {
                // The coupon list from the reply is filtered and then mapped by two
                // VoucherPredicate objects built from the voucher in o, and the result is
                // collected into a list. The sheet's c_2 fields are then filled in this order: the
                // context, a FirebaseTokenListener built around this instance, the dialog, the
                // bound views and the adapter.
                Stream stream = Stream.of(((VoucherTransferSearchResponse)response).getCoupon_list());
                VoucherListInfo voucher = (VoucherListInfo)this.o;
                ArrayList vouchers = (ArrayList) stream.filter(new VoucherPredicate(voucher, 1)).map(new VoucherPredicate(voucher, 2)).toList();
                VoucherListFragment fragment = (VoucherListFragment)this.p;
                Context context = fragment.hostActivity;
                FirebaseTokenListener listener = new FirebaseTokenListener(24, this);
                com.facebook.c_2 sheet = new com.facebook.c_2();
                sheet.r = context;
                sheet.s = listener;
                BottomSheetDialog sheetDialog = new BottomSheetDialog(context, 2131886368);
                sheet.o = sheetDialog;
                View view = LayoutInflater.from(context).inflate(2131493236, null, false);
                // Uses the same lookup chain as mode 23. The first missing child's id lands in
                // missingId, and the exception at the end reports it.
                int candidateId = 2131296507;
                Button button = (Button)ViewBindings.findChildViewById(view, 2131296507);
                if(button != null) {
                    View toolbarView = ViewBindings.findChildViewById(view, 2131297519);
                    if(toolbarView != null) {
                        DialogHeaderBinding toolbar = DialogHeaderBinding.bind(toolbarView);
                        candidateId = 2131297594;
                        if(((ConstraintLayout)ViewBindings.findChildViewById(view, 2131297594)) != null) {
                            candidateId = 2131297596;
                            if(ViewBindings.findChildViewById(view, 2131297596) != null) {
                                candidateId = 2131297619;
                                View emptyView = ViewBindings.findChildViewById(view, 2131297619);
                                if(emptyView != null) {
                                    IncludeBinding emptyBinding = IncludeBinding.bind(emptyView);
                                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131297660);
                                    if(recyclerView != null) {
                                        TextView noteView = (TextView)ViewBindings.findChildViewById(view, 2131297674);
                                        if(noteView != null) {
                                            ConstraintLayout layout = (ConstraintLayout)view;
                                            sheet.q = new ObjectGroup(layout, button, toolbar, emptyBinding, recyclerView, noteView);
                                            SheetClickListener closeListener = new SheetClickListener(sheet, 0);
                                            ((ImageView)toolbar.closeButton).setOnClickListener(closeListener);
                                            String title = context.getString(2131821597);
                                            ((TextView)toolbar.titleText).setText(title);
                                            LinearLayoutManager manager = new LinearLayoutManager(context);
                                            DividerItemDecoration divider = new DividerItemDecoration(context, manager.getOrientation());
                                            divider.setDrawable(ContextCompat.getDrawable(context, 2131230866));
                                            MyRecordAdapter adapter = new MyRecordAdapter(context, 5);
                                            adapter.context = context;
                                            sheet.p = adapter;
                                            adapter.extra = new MultiHandler(7, sheet);
                                            recyclerView.addItemDecoration(divider);
                                            recyclerView.setLayoutManager(new LinearLayoutManager(context));
                                            recyclerView.setAdapter(adapter);
                                            ((ImageView)emptyBinding.third).setImageResource(2131624189);
                                            String couponType = voucher.getCoupon_type();
                                            TextView typeView = (TextView)emptyBinding.fourth;
                                            // Only the coupon types I, J, K and L set a text on
                                            // the type view; any other type leaves whatever the
                                            // layout defines. A null coupon type throws
                                            // NullPointerException from the switch.
                                            switch(couponType) {
                                                case "I": {
                                                    typeView.setText(2131821593);
                                                    break;
                                                }
                                                case "J": {
                                                    typeView.setText(2131821592);
                                                    break;
                                                }
                                                case "K": {
                                                    typeView.setText(2131821591);
                                                    break;
                                                }
                                                case "L": {
                                                    typeView.setText(2131821590);
                                                    break;
                                                }
                                                default: {
                                                    break;
                                                }
                                            }

                                            int size = vouchers.size();
                                            View emptyLayout = (RelativeLayout)emptyBinding.first;
                                            // A non-empty result fills the adapter and sets the
                                            // empty layout's visibility to 8. An empty result
                                            // gives the adapter a new empty list and sets the
                                            // visibility to 0.
                                            if(size > 0) {
                                                adapter.setItems(vouchers);
                                                emptyLayout.setVisibility(8);
                                            }
                                            else {
                                                adapter.setItems(new ArrayList<>());
                                                emptyLayout.setVisibility(0);
                                            }

                                            sheet.s();
                                            sheetDialog.setContentView(layout);
                                            View bottomSheet = (FrameLayout)sheetDialog.findViewById(2131296664);
                                            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                                            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                                            layoutParams.height = AppUtils.getScreenHeight();
                                            bottomSheet.setLayoutParams(layoutParams);
                                            behavior.setState(3);
                                            // The fragment keeps a reference to the sheet before
                                            // its dialog is shown.
                                            fragment.pendingRequest = sheet;
                                            Dialog dialog = (BottomSheetDialog)sheet.o;
                                            if(dialog != null && !dialog.isShowing()) {
                                                dialog.show();
                                            }

                                            return;
                                        }

                                        missingId = 2131297674;
                                    }
                                    else {
                                        missingId = 2131297660;
                                    }
                                }
                                else {
                                    missingId = candidateId;
                                }
                            }
                            else {
                                missingId = candidateId;
                            }
                        }
                        else {
                            missingId = candidateId;
                        }
                    }
                }
                else {
                    missingId = candidateId;
                }

                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            default: {
                // Default mode: ListItemFilterMapper objects built from the keyword string in o
                // filter and map the transfers. The result goes to
                // VoucherListFragment.setupAdapter for the fragment in p, along with a
                // FirebaseTokenListener built around this instance. This path does no view
                // lookups, so it cannot throw the missing-view exception.
                Stream stream = Stream.of(((VoucherAmountTransferSearchResponse)response).getTransferList());
                String keyword = (String)this.o;
                ArrayList transfers = (ArrayList) stream.filter(new ListItemFilterMapper(keyword, 4)).map(new ListItemFilterMapper(keyword, 5)).toList();
                FirebaseTokenListener listener = new FirebaseTokenListener(25, this);
                VoucherListFragment.setupAdapter(((VoucherListFragment)this.p), transfers, listener);
                return;
            }
        }
    }

    /**
     * Reapplies window insets to the delegate's sub-decor before asking the wrapped callback to
     * prepare, and returns that callback's answer unchanged.
     */
    public boolean t(androidx.appcompat.view.ActionMode actionMode, Menu menuSource) {
        ViewCompat.requestApplyInsets(((ActivityDelegate)this.p).subDecor);
        SupportActionModeWrapper.CallbackWrapper wrapper = (SupportActionModeWrapper.CallbackWrapper)this.o;
        // The wrapper hands the wrapped callback the framework mode for actionMode and the menu
        // wrapper that it keeps for menuSource, so repeated prepares see the same Menu object.
        return wrapper.onPrepareActionMode(actionMode, menuSource);
    }

    /**
     * Each mode removes, from the screen in p, the loading tag named after its own request. Mode 9
     * instead hides progress through the ProgressCallback in o.
     */
    @Override
    public void onFinish(String requestName) {
        switch(this.n) {
            case 9: {
                ((ProgressCallback)this.o).hideProgress();
                return;
            }
            case 21: {
                ((WalletCardFragment)this.p).removeLoadingTag("performCheckPhoneBarcodeRequest");
                return;
            }
            case 22: {
                int defaultTab = MemberHomeActivity.DEFAULT_TAB;
                ((MemberHomeActivity)this.p).removeLoadingTag("performCheckPhoneBarcodeRequest");
                return;
            }
            case 23: {
                int defaultCode = MemberTxRecordActivity.DEFAULT_CODE;
                ((MemberTxRecordActivity)this.p).removeLoadingTag("performTransactionRecordDetailRequest");
                return;
            }
            case 24: {
                ((VoucherListFragment)this.p).removeLoadingTag("performVoucherSelectRequest");
                return;
            }
            default: {
                ((VoucherListFragment)this.p).removeLoadingTag("performVoucherAmountTransferSearchRequestForListShown");
                return;
            }
        }
    }

    /**
     * Registers a primitive constructor under the pair of its key class and primitive class. The
     * first registration for a pair is stored. A later one for the same pair is accepted only if
     * it equals the stored object, which then stays in place. Example: registering the same
     * constructor twice does nothing, while a different constructor for a pair already present
     * throws GeneralSecurityException. Needs the HashMap that kind 3 puts in o.
     */
    public void w(PrimitiveConstructor constructor) throws GeneralSecurityException {
        // The key pairs the key class with the primitive class, as the registry indexes constructors.
        AbstractMap.SimpleImmutableEntry key = new AbstractMap.SimpleImmutableEntry(constructor.getKeyClass(), constructor.getPrimitiveClass());
        HashMap constructors = (HashMap)this.o;
        if(!constructors.containsKey(key)) {
            constructors.put(key, constructor);
            return;
        }

        PrimitiveConstructor existing = (PrimitiveConstructor)constructors.get(key);
        // Equality is checked in both directions, so a mismatch from either object's equals method
        // is enough to reject the registration.
        if(!existing.equals(constructor) || !constructor.equals(existing)) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + key);
        }
    }

    /**
     * Same rule as w, for primitive wrappers. Wrappers are keyed only by the primitive class and
     * stored in the HashMap in p. A null wrapper is rejected before any lookup.
     */
    public void x(PrimitiveWrapper wrapper) throws GeneralSecurityException {
        if(wrapper == null) {
            throw new NullPointerException("wrapper must be non-null");
        }

        Class primitiveClass = wrapper.getPrimitiveClass();
        HashMap wrappers = (HashMap)this.p;
        if(!wrappers.containsKey(primitiveClass)) {
            wrappers.put(primitiveClass, wrapper);
            return;
        }

        PrimitiveWrapper existing = (PrimitiveWrapper)wrappers.get(primitiveClass);
        if(!existing.equals(wrapper) || !wrapper.equals(existing)) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + primitiveClass);
        }
    }

    /**
     * Releases one thread's interest in the write lock for key. Under this object's monitor, the
     * entry must exist, or Preconditions throws, and it must have at least one interested thread.
     * The count drops by one; at zero, the entry leaves the map and goes back to the WriteLockPool
     * in p. Example: a count of 2 becomes 1 and the entry stays. A count of 1 becomes 0 and the
     * entry is pooled. A count of 0 throws IllegalStateException before anything changes.
     */
    public void y(String key) {
        WriteLock entry;
        synchronized(this) {
            Object found = ((HashMap)this.o).get(key);
            Preconditions.checkNotNull(found, "Argument must not be null");
            entry = (WriteLock)found;
            int held = entry.interestedThreads;
            if(held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key + ", interestedThreads: " + entry.interestedThreads);
            }

            entry.interestedThreads = held - 1;
            if(entry.interestedThreads == 0) {
                WriteLock removed = (WriteLock)((HashMap)this.o).remove(key);
                // The removed object is compared with the entry read at the start of this call. A
                // mismatch throws IllegalStateException, so nothing is returned to the pool.
                if(!removed.equals(entry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry + ", but actually removed: " + removed + ", safeKey: " + key);
                }

                ((WriteLockPool)this.p).release(removed);
            }
        }

        // The entry's lock is unlocked only after the monitor is released. This happens even when
        // the count reached zero and the entry has already gone back to the pool.
        entry.lock.unlock();
    }

    /**
     * Returns the value for key from the shared cache in y1_2.a, falling back to a single-row
     * query on the ContentResolver. A value that is missing comes back as null. Needs a Context in
     * the I1_2 held in o, and the key string in p.
     */
    public Object z() {
        I1_2 holder = (I1_2)this.o;
        String key = (String)this.p;
        ContentResolver contentResolver = ((Context)holder.o).getContentResolver();
        B1_2 cache = y1_2.a;
        if(contentResolver == null) {
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }

        Object version;
        String value;
        synchronized(cache) {
            // The first call creates the value map, a fresh version object and a content observer
            // on the same URI used for queries. A later call where cache.a was set since the last
            // call clears it with getAndSet. That call also empties every map, resets the
            // bulk-load flag and starts a new version object, dropping every value cached before
            // that point.
            if(cache.b == null) {
                cache.a.set(false);
                cache.b = new HashMap<>(16, 1f);
                cache.g = new Object();
                contentResolver.registerContentObserver(x1_2.a, true, new com.google.android.gms.internal.clearcut.c_2(1, cache));
            }
            else if(cache.a.getAndSet(false)) {
                cache.b.clear();
                cache.c.clear();
                cache.d.clear();
                cache.e.clear();
                cache.f.clear();
                cache.g = new Object();
                cache.h = false;
            }

            // The version object read here is compared again before a fetched value is stored, so
            // a value fetched across a reset is not written into the new cache.
            version = cache.g;
            value = null;
            // A key already in the map returns its cached value, which may be null; a cached null
            // is not queried again.
            if(cache.b.containsKey(key)) {
                String cached = (String)cache.b.get(key);
                if(cached != null) {
                    value = cached;
                }

                return value;
            }

            // A key that starts with one of the prefixes in cache.i is answered only from a bulk
            // load of all prefixed values, which runs once until the next reset. Keys found in any
            // of the maps c to f are removed from the loaded set before it is merged. If the bulk
            // load throws D1_2, the flag stays false, so the next call tries again. A prefixed key
            // still missing after loading returns null without a single-key query.
            for(String prefix : cache.i) {
                if(key.startsWith(prefix)) {
                    if(!cache.h) {
                        String[] prefixes = cache.i;
                        try {
                            HashMap loaded = A1_2.a(contentResolver, prefixes, new A1_2());
                            if(!loaded.isEmpty()) {
                                Set keys = loaded.keySet();
                                keys.removeAll(cache.c.keySet());
                                keys.removeAll(cache.d.keySet());
                                keys.removeAll(cache.e.keySet());
                                keys.removeAll(cache.f.keySet());
                            }

                            if(!loaded.isEmpty()) {
                                if(cache.b.isEmpty()) {
                                    cache.b = loaded;
                                }
                                else {
                                    cache.b.putAll(loaded);
                                }
                            }

                            cache.h = true;
                        }
                        catch(D1_2 error) {
                        }

                        if(cache.b.containsKey(key)) {
                            String cached = (String)cache.b.get(key);
                            if(cached != null) {
                                value = cached;
                            }

                            return value;
                        }
                    }

                    return value;
                }
            }
        }

        String fetched;
        // The single-key query runs outside the monitor. A null cursor becomes D1_2, and the
        // method returns null. An empty cursor yields null; otherwise the value comes from column
        // 1 of the first row. try-with-resources closes any non-null cursor.
        try(Cursor cursor = contentResolver.query(x1_2.a, null, null, new String[]{key}, null)) {
            if(cursor == null) {
                throw new D1_2("Failed to connect to GservicesProvider");
            }

            if(cursor.moveToFirst()) {
                fetched = cursor.getString(1);
            }
            else {
                fetched = null;
            }
        }
        catch(D1_2 error) {
            return value;
        }

        if(fetched != null && fetched.equals(null)) {
            fetched = null;
        }

        // The fetched value, null included, is cached only if no reset has happened since the
        // version object was read.
        synchronized(cache) {
            if(version == cache.g) {
                cache.b.put(key, fetched);
            }
        }

        if(fetched != null) {
            value = fetched;
        }

        return value;
    }

    /**
     * Sets only n, leaving o and p null. The boolean is not stored; it only selects this overload,
     * as in n().
     */
    public h_2(int kind, boolean unused) {
        this.n = kind;
    }

    /**
     * Kind 5 keeps the context in p and creates a fixed pool of five threads in o. That pool is
     * the executor c() queues its request task on.
     */
    public h_2(Context context) {
        this.n = 5;
        this.p = context;
        this.o = Executors.newFixedThreadPool(5);
    }

    /**
     * Note the argument order: the first argument goes to p and the last to o.
     */
    public h_2(Object second, int kind, Object first) {
        this.n = kind;
        this.p = second;
        this.o = first;
    }

    /**
     * Keeps the arguments in the order given, first in o and second in p. The trailing boolean
     * only tells this overload apart from h_2(Object, int, Object).
     */
    public h_2(Object first, Object second, int kind, boolean unused) {
        this.n = kind;
        this.o = first;
        this.p = second;
    }

    /**
     * Creates empty containers chosen by kind. Kind 3 gets two HashMaps, as used by w and x. Kind
     * 12 gets two ArrayLists. Kind 17 gets a HashMap of locks and a WriteLockPool, as used by y.
     * Any other kind gets two TreeMaps, as used by A.
     */
    public h_2(int kind) {
        this.n = kind;
        switch(kind) {
            case 3: {
                this.o = new HashMap<>();
                this.p = new HashMap<>();
                return;
            }
            case 12: {
                this.o = new ArrayList<>();
                this.p = new ArrayList<>();
                return;
            }
            case 17: {
                this.o = new HashMap<>();
                this.p = new WriteLockPool(0);
                return;
            }
            default: {
                this.o = new TreeMap<>();
                this.p = new TreeMap<>();
                return;
            }
        }
    }

    /**
     * Kind 3, started from an existing registry. Its a and b maps are copied into new HashMaps, so
     * later w and x registrations add to the copies and leave the registry's own maps unchanged.
     * The copy is shallow, so the constructor and wrapper objects are shared.
     */
    public h_2(com.google.crypto.tink.internal.p_2 registry) {
        this.n = 3;
        this.o = new HashMap<>(registry.a);
        this.p = new HashMap<>(registry.b);
    }

    /**
     * Kind 13 records a development platform label in o and, when known, a version in p. A
     * non-zero id for the version string resource is checked first and sets both. Failing that, an
     * asset that opens at the checked path sets only the label. Otherwise both stay null.
     */
    public h_2(ObjectGroup group) {
        this.n = 13;
        int resourceId = CommonUtils.getResourcesIdentifier(((Context)group.first), "com.google.firebase.crashlytics.unity_version", "string");
        Context context = (Context)group.first;
        if(resourceId != 0) {
            this.o = "Unity";
            String version = context.getResources().getString(resourceId);
            this.p = version;
            String message = Strings.concat("Unity Editor version is: ", version);
            if(Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
        }
        else {
            flutterCheck: {
                // A null AssetManager, or an asset that cannot be opened, leads past the labelled
                // block and leaves both fields null.
                if(context.getAssets() != null) {
                    try {
                        InputStream stream = context.getAssets().open("flutter_assets/NOTICES.Z");
                        // Only the asset's presence matters; the stream is closed without reading
                        // any of it.
                        if(stream != null) {
                            stream.close();
                        }
                    }
                    catch(IOException error) {
                        break flutterCheck;
                    }

                    this.o = "Flutter";
                    this.p = null;
                    if(Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                    }

                    return;
                }
            }

            this.o = null;
            this.p = null;
        }
    }

    /**
     * Kind 26: p is a new AnimatorSet set up to play the given animator, and o is null.
     */
    public h_2(Animator animator) {
        this.n = 26;
        this.o = null;
        AnimatorSet set = new AnimatorSet();
        this.p = set;
        set.play(animator);
    }
}
