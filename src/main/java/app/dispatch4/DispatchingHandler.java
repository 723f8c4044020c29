/*
 * One class serves many unrelated callback roles. The integer kind, set at construction, chooses
 * which branch of each shared method runs and what type target is cast to. Screen kinds (3, 4, 5,
 * 6, 8, 22, 26 and the default) take parsed responses in handleResponse, failures in showError and
 * request ends in onRequestError, each acting on its own activity or fragment. Kind 11 turns
 * RxJava observer calls into ResultObserver calls, and the HttpCall paths resume a
 * ResultContinuation target with a body or a wrapped error. Other methods renumber a target
 * RecyclerView's attached and cached view holders after adapter changes, or drive drawer, insets,
 * logging and analytics targets.
 */
package app.dispatch4;

import app.accessibility.StringList;
import app.adapter.ActionClickListener;
import formrows.ActionListener;
import formrows.CardButtonRow;
import app.adapter.DialogChoiceListener;
import app.adapter2.ShopSession;
import app.award.AwardProvider;
import app.award.ErrorRetryHandler;
import app.award.LogChannel;
import app.award.LogLevelSwitch;
import app.award.LoggingComponent;
import app.award.SignalListener;
import app.callback.AdapterUpdateOp;
import app.callback.RecyclerCache;
import app.callback.RecyclerLayoutParams;
import app.click.CallClickListener;
import app.click.ReserveFragment;
import app.ui3.ResultContinuation;
import app.core.EntityInsertAdapter;
import app.transaction.ExchangeActionListener;
import app.coroutines.CallHandler;
import app.datastore.RequestWrapper;
import app.dispatch.ClickActionListener;
import app.dispatch2.ResponseCallback;
import app.disposables.CancelHandle;
import app.enums.EnumOrdinals;
import app.errors.CompositeError;
import app.events.AnalyticsEventForwarder;
import app.failure.CallException;
import app.failure.FailureResult;
import app.flow.ContextHolder;
import app.functions.Request;
import helpers.ProgressHelper;
import app.http.CallMeta;
import app.http.DisposableBag;
import app.http.HttpCall;
import app.http.HttpErrorException;
import app.http.HttpResponse;
import app.insider.InsiderEventRecord;
import app.intrinsics.NullChecks;
import app.keys.KeyAccess;
import app.keyset.KeyWrapper;
import forms.AdapterSet;
import app.plugins.ErrorReporter;
import androidx.core.content.ContextCompat;
import app.results.StringUtils;
import app.rx.ResultObserver;
import app.session.SessionTracker;
import app.setting.listeners.MultiActionClickListener;
import app.setting.listeners.VoucherTransferClickListener;
import app.sheet.InsetsSheetCallback;
import app.sheet.SheetDialog;
import app.suspend.ScrollChangeListener;
import app.suspend.StoreHolder;
import app.ui.reservation.BookingHistoryFragment;
import app.ui.reservation.WaitingHistoryFragment;
import app.ui3.AppUtils;
import collection.CollectionUtils;
import app.view.ContentInfoHelper;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import app.wallet.EmptyResponse;

import android.graphics.drawable.GradientDrawable;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AdapterHelperAccess;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.crypto.tink.internal.q_2;
import com.google.gson.internal.ObjectConstructor;
import com.ixvovo.globalmall.WebContentView;
import com.ixvovo.globalmall.exchange.freecoupon.FreeCouponDetailActivity;
import com.ixvovo.globalmall.food.FoodDetailActivity;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.member.CoBrandedCardSearchResponse;
import com.ixvovo.globalmall.model.member.CouponExchangeResponse;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.parkingfee.MemberDiscountRegisteredResponse;
import com.ixvovo.globalmall.model.rifartek.BrandInfo;
import com.ixvovo.globalmall.model.rifartek.GetBrandInfoResponse;
import com.ixvovo.globalmall.model.rifartek.MemberCourseInfo;
import com.ixvovo.globalmall.model.rifartek.MemberCourseResponse;
import com.ixvovo.globalmall.model.rifartek.RestaurantStoreInfo;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketRedeemResponse;
import com.ixvovo.globalmall.model.wallet.MemberIdResponse;
import com.ixvovo.globalmall.park.CoBrandedDiscountInfoActivity;
import com.ixvovo.globalmall.park.ParkingDiscountInfoActivity;
import com.ixvovo.globalmall.park.ParkingFeeActivity;
import com.ixvovo.globalmall.park.ParkingTicketDetailActivity;
import com.ixvovo.globalmall.setting.VoucherTransferActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WaitingBookingUtils;
import com.ixvovo.wmadebugtoolkit.db.HttpTransactionDebugToolDB_Impl;
import com.ixvovo.wmaformview.FormView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Apart from the lock taken in addListener, no method here synchronizes. Most methods cast target
 * with no type check, so a kind paired with the wrong target fails with ClassCastException at the
 * first callback.
 */
public final class DispatchingHandler implements OnApplyWindowInsetsListener, ResponseCallback, RequestOutcomeCallback, SwipeRefreshLayout.OnRefreshListener, CallOutcomeListener, HttpFailureListener, ResultObserver, io.reactivex.Observer, SignalListener, ObjectConstructor, ScrollChangeListener, StringList {
    // Selects which of the callbacks below this instance serves.
    public final int kind;
    /**
     * The object the callbacks act on; its type depends on kind. The two-argument constructor may
     * replace an RxJava observer here with a bridge object.
     */
    public Object target;

    /** The view a view-holding kind wraps (kind 21: a parking screen's status text), else null. */
    public Object view;

    /** Kind 2: the insets last applied to the CoordinatorLayout; equal insets are not applied twice. */
    public WindowInsetsCompat lastInsets;

    /** Kind 2: whether the last insets had a top inset, so the status bar background is drawn. */
    public boolean drawStatusBarBackground;

    /**
     * Leaves target and the other fields null, so any callback that dereferences target on such an
     * instance throws NullPointerException.
     */
    public DispatchingHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Keeps target and, when it is a View, also stores it in view. Target is replaced by an
     * ObserverBridge only for an RxJava observer that is not already a ResultObserver; a
     * ResultObserver is stored as given.
     */
    public DispatchingHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        if (target instanceof View) {
            this.view = target;
        }
        // Kind 11 reports to an RxJava observer; the methods below tell it as a ResultObserver.
        if (target instanceof io.reactivex.Observer && !(target instanceof ResultObserver)) {
            this.target = new ObserverBridge((io.reactivex.Observer) target);
        }
    }

    /**
     * Kind 16 keeps the retry handler as target so that onFailure can forward every HTTP failure
     * to it.
     */
    public DispatchingHandler(ErrorRetryHandler errorRetryHandler, String name) {
        this.kind = 16;
        this.target = errorRetryHandler;
    }

    /**
     * Kind 20 keeps the form view both as target and in the formView field.
     */
    public DispatchingHandler(LinearLayout linearLayout, FormView formView) {
        this.kind = 20;
        this.target = formView;
        this.formView = formView;
    }

    /** The form view of a form screen's binding (kind 20). */
    public FormView formView;

    /**
     * Builds the insert adapter once, from the debug HTTP log database and the number 3, so that
     * each insertTransaction call reuses the same adapter.
     */
    public DispatchingHandler(HttpTransactionDebugToolDB_Impl httpTransactionDebugToolDB_Impl) {
        this.kind = 0;
        this.target = httpTransactionDebugToolDB_Impl;
        this.transactionInsert = new EntityInsertAdapter(httpTransactionDebugToolDB_Impl, 3);
    }

    /** Kind 0, the HTTP log's DAO: writes one exchange into the transaction table. */
    public EntityInsertAdapter transactionInsert;

    /** Kind 0: stores one recorded HTTP exchange as a new row of the transaction table. */
    public void insertTransaction(ExchangeActionListener exchange) {
        // Only the kind 0 constructor sets transactionInsert; on an instance made by any other
        // constructor this line throws NullPointerException.
        transactionInsert.insert(exchange);
    }

    /**
     * Builds a kind 19 handler whose target is the wrapped key bytes. The access object is only
     * checked for null and is not kept; a null one throws NullPointerException before the bytes
     * are wrapped.
     */
    public static DispatchingHandler fromKey(byte[] keyBytes, KeyAccess secretKeyAccess) {
        if (secretKeyAccess != null) {
            return new DispatchingHandler(19, KeyWrapper.wrap(keyBytes));
        }
        throw new NullPointerException("SecretKeyAccess required");
    }

    /**
     * Returns normally only for an empty list. If the list has one or more elements, it throws the
     * exception ProgressHelper builds from an iterator still at the first element. A null list
     * throws NullPointerException on the iterator call.
     */
    public static void requireEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            throw progress.ProgressHelper.buildException(it);
        }
    }

    /**
     * Registers an event listener with the measurement manager in target, at most once per record,
     * and returns early if the record is already there.
     */
    public void addListener(InsiderEventRecord insiderEventRecord) {
        i0_2 measurementManager = (i0_2) this.target;
        ArrayList listeners = measurementManager.e;
        g0_2 eventListenerWrapper;
        // The listener list is locked for both the duplicate scan and the add, so two threads
        // cannot both register the same record. A record already stored as the first element of a
        // pair returns after one warning.
        synchronized (listeners) {
            for (int i = 0; i < measurementManager.e.size(); i++) {
                if (insiderEventRecord.equals(((Pair) measurementManager.e.get(i)).first)) {
                    Log.w(measurementManager.a, "OnEventListener already registered.");
                    return;
                }
            }
            // The wrapper is created once and stored beside its record, so the object registered
            // below is the same one kept in the list.
            eventListenerWrapper = new g0_2(insiderEventRecord);
            measurementManager.e.add(new Pair(insiderEventRecord, eventListenerWrapper));
        }
        // When the manager's h field is set, the wrapper is registered directly on the calling
        // thread and the method returns. Any of the caught exceptions only logs a warning and
        // falls through to the retry below.
        if (measurementManager.h != null) {
            try {
                measurementManager.h.registerOnMeasurementEventListener(eventListenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurementManager.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when h is null or the direct call threw: a task carrying the same wrapper is
        // handed to the manager's b method.
        measurementManager.b(new j0_2(measurementManager, eventListenerWrapper, 2));
    }

    /**
     * Closes the given drawer view of the DrawerLayout target and returns true only if it was open
     * and its lock mode is not 2, which DrawerLayout defines as locked open. A closed drawer, or
     * one locked open, is left alone and the method returns false.
     */
    @Override
    public boolean tryCloseDrawer(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        if (!drawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == 2) {
            return false;
        }
        drawerLayout.closeDrawer(view);
        return true;
    }

    /**
     * Gson's object-constructor hook: it never builds an instance and always throws
     * JsonIOException, using the String target as the message.
     */
    @Override
    public Object construct() {
        throw new com.google.gson.JsonIOException((String) this.target);
    }

    /**
     * Invalidates every holder whose position lies in the half-open range from positionStart to
     * positionStart + itemCount; for example, start 3 and count 2 covers positions 3 and 4 but not
     * 5.
     */
    public void markRangeInvalid(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.getChildCount();
        int positionEnd = itemCount + positionStart;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            ViewHolderRecord holder = ViewHolderRecord.of(child);
            // Ignored attached holders are skipped. Each matching holder gets flags 2 and 1024,
            // and its layout params have their insets marked dirty.
            if (holder != null && !holder.shouldIgnore()) {
                int position = holder.position;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    holder.addFlags(1024);
                    RecyclerLayoutParams.setInsetsDirty(child);
                }
            }
        }
        RecyclerCache recyclerCache = RecyclerCache.of(recyclerView);
        ArrayList arrayList = recyclerCache.cachedViews;
        // Iterates from the last index down, so that recycling the entry at index cannot shift the
        // cached entries still to be visited.
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            ViewHolderRecord baseViewHolder = ViewHolderRecord.of((RecyclerView.ViewHolder) arrayList.get(index));
            if (baseViewHolder != null) {
                int position = baseViewHolder.position;
                if (position >= positionStart && position < positionEnd) {
                    baseViewHolder.addFlags(2);
                    // Cached holders in the range are flagged with 2 only and then recycled out of
                    // the cache rather than kept.
                    recyclerCache.recycleCachedViewAt(index);
                }
            }
        }
        // After both passes, records on the RecyclerView that items changed.
        AdapterHelperAccess.setItemsChanged(recyclerView);
    }

    @Override
    public ContextHolder getData() {
        return ((StoreHolder) this.target).data;
    }

    /**
     * Forwards one adapter operation to the layout manager by its cmd: 1 added, 2 removed, 4
     * updated and 8 moved. Any other cmd value returns without effect.
     */
    public void dispatchUpdate(AdapterUpdateOp adapterUpdateOp) {
        int cmd = adapterUpdateOp.cmd;
        RecyclerView recyclerView = (RecyclerView) this.target;
        if (cmd == 1) {
            recyclerView.getLayoutManager().onItemsAdded(recyclerView, adapterUpdateOp.positionStart, adapterUpdateOp.itemCount);
            return;
        }
        if (cmd == 2) {
            recyclerView.getLayoutManager().onItemsRemoved(recyclerView, adapterUpdateOp.positionStart, adapterUpdateOp.itemCount);
        } else if (cmd == 4) {
            recyclerView.getLayoutManager().onItemsUpdated(recyclerView, adapterUpdateOp.positionStart, adapterUpdateOp.itemCount);
        } else {
            if (cmd != 8) {
                return;
            }
            // For a move, the op's itemCount field is passed as the destination position and the
            // count is fixed at 1; for example, cmd 8 with positionStart 2 and itemCount 5 becomes
            // onItemsMoved(recyclerView, 2, 5, 1).
            recyclerView.getLayoutManager().onItemsMoved(recyclerView, adapterUpdateOp.positionStart, adapterUpdateOp.itemCount, 1);
        }
    }

    /**
     * Shifts each holder at or after positionStart by itemCount. For example, inserting 2 items at
     * position 3 moves holders at 3 and 7 to 5 and 9, while a holder at 2 stays where it is.
     */
    public void offsetPositionsForInsert(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewHolderRecord holder = ViewHolderRecord.of(recyclerView.getChildAt(i));
            // Ignored attached holders keep their position. Each shifted attached holder also
            // marks the RecyclerView's structure as changed.
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                if (AdapterHelperAccess.debug()) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child " + i + " holder " + holder + " now at position " + (holder.position + itemCount));
                }
                holder.offsetPosition(itemCount, false);
                AdapterHelperAccess.setStructureChanged(recyclerView);
            }
        }
        ArrayList arrayList = RecyclerCache.of(recyclerView).cachedViews;
        int size = arrayList.size();
        // Cached holders follow the same position rule without the ignore check, and shifting them
        // does not set the structure flag.
        for (int i = 0; i < size; i++) {
            ViewHolderRecord baseViewHolder = ViewHolderRecord.of((RecyclerView.ViewHolder) arrayList.get(i));
            if (baseViewHolder != null && baseViewHolder.position >= positionStart) {
                if (AdapterHelperAccess.debug()) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert cached " + i + " holder " + baseViewHolder + " now at position " + (baseViewHolder.position + itemCount));
                }
                baseViewHolder.offsetPosition(itemCount, false);
            }
        }
        // Requests a layout and records that items were added or removed, so the shifted positions
        // take effect on the next pass.
        recyclerView.requestLayout();
        AdapterHelperAccess.setItemsAddedOrRemoved(recyclerView);
    }

    /** ResponseCallback's failure: the code stands as the tag, the refusal flag as cancelable. */
    @Override
    public void onError(String code, String message, boolean connectionError) {
        // Delegates to showError, so the kind alone decides which screen reacts; the message
        // passes through unchanged.
        showError(code, message, connectionError);
    }

    /** ResponseCallback's end of a request, named by its tag. */
    @Override
    public void onFinish(String requestName) {
        // Every finished request goes to onRequestError, which clears that screen's loading state
        // or progress.
        onRequestError(requestName);
    }

    /** As an RxJava observer (kind 11): the subscription is passed on as a CancelHandle. */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // A Disposable that is already a CancelHandle is passed as is; any other is first wrapped
        // in a DisposableHandle, then given to the CancelHandle overload, which hands it to the
        // ResultObserver target.
        onSubscribe(disposable instanceof CancelHandle ? (CancelHandle) disposable : new DisposableHandle(disposable));
    }

    /** As an RxJava observer (kind 11): a Retrofit response is taken as this app's HttpResponse. */
    @Override
    public void onNext(Object value) {
        // A Retrofit Response is rebuilt from its raw response and body. Any other value reaches
        // onSuccess unchanged, and for kind 11 that method casts it to HttpResponse.
        if (value instanceof retrofit2.Response) {
            retrofit2.Response response = (retrofit2.Response) value;
            value = new HttpResponse(response.raw(), response.body());
        }
        onSuccess(value);
    }

    @Override
    public void onComplete() {
        ((ResultObserver) this.target).onComplete();
    }

    @Override
    public void onError(Throwable error) {
        ResultObserver observer = (ResultObserver) this.target;
        try {
            if (error == null) {
                throw new NullPointerException("error == null");
            }
            observer.onSuccess(new EmptyResponse(0));
        } catch (Throwable failure) {
            try {
                observer.onError(failure);
            } catch (Throwable nested) {
                StringUtils.logError(nested);
                ErrorReporter.report(new CompositeError(failure, nested));
            }
            return;
        }
        // Completion is signalled only when nothing escaped the try block above.
        observer.onComplete();
    }

    /**
     * Kind 16 forwards each failure to the retry handler with true as the first flag, along with
     * the status code, exception and body; the url and headers are not passed on.
     */
    @Override
    public void onFailure(String url, int statusCode, IOException exception, byte[] body, Map headers) {
        ((ErrorRetryHandler) this.target).handleError(true, statusCode, exception, body);
    }

    /**
     * Pull-to-refresh on the waiting history list: a spinner that is still showing is stopped
     * first, and then the fragment reloads with the argument 11.
     */
    @Override
    public void onRefresh() {
        WaitingHistoryFragment waitingHistoryFragment = (WaitingHistoryFragment) this.target;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) waitingHistoryFragment.viewBinding.refreshLayout;
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        waitingHistoryFragment.refresh(11);
    }

    public void logEvent(String eventName, Bundle parameters) {
        java.util.Set behaviors = FacebookSdk.getLoggingBehaviors();
        // A target that is the SDK's internal logger (kind 9) makes the same implicit call itself.
        if (this.target instanceof com.facebook.appevents.InternalAppEventsLogger) {
            ((com.facebook.appevents.InternalAppEventsLogger) this.target).logEventImplicitly(eventName, parameters);
            return;
        }
        // When the target is not the internal logger, the event goes to the AppEventsLoggerImpl
        // target only while automatic app-event logging is enabled. It is passed with a null
        // value, true and the current session id. While that setting is off, nothing is logged.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            AppEventsLoggerImpl forwarder = (AppEventsLoggerImpl) this.target;
            forwarder.logEvent(eventName, null, parameters, true, SessionTracker.currentSessionId());
        }
    }

    /**
     * Ends a request's loading state on the screen that matches this kind. Only kinds 3 and 6 use
     * the tag passed in; kinds 5, 22, 26 and the default remove a fixed tag name, and kinds 4 and
     * 8 just hide progress.
     */
    @Override
    public void onRequestError(String tag) {
        Object obj = this.target;
        switch (this.kind) {
            case 3:
                ParkingDiscountInfoActivity parkingDiscountInfoActivity = (ParkingDiscountInfoActivity) obj;
                // Kind 3 tracks pending request tags and hides progress only once the last tag is
                // removed; with two requests pending, the first to end leaves the progress
                // showing.
                parkingDiscountInfoActivity.pendingRequests.remove(tag);
                if (parkingDiscountInfoActivity.pendingRequests.isEmpty()) {
                    parkingDiscountInfoActivity.hideProgress();
                }
                break;
            case 4:
                ((ParkingFeeActivity) obj).hideProgress();
                break;
            case 5:
                int ticketState = ParkingTicketDetailActivity.DEFAULT_STATE;
                ((ParkingTicketDetailActivity) obj).removeLoadingTag("performRedeemParkingMemberTicket");
                break;
            case 6:
                ((BookingHistoryFragment) obj).removeLoadingTag(tag);
                break;
            case 8:
                ((VoucherTransferActivity) obj).hideProgress();
                break;
            case 22:
                int couponFlag = FreeCouponDetailActivity.DEFAULT_FLAG;
                ((FreeCouponDetailActivity) obj).removeLoadingTag("performCouponExchangeRequest");
                break;
            case 26:
                int foodFlag = FoodDetailActivity.DEFAULT_FLAG;
                ((FoodDetailActivity) obj).removeLoadingTag("performGetBrandInfoRequest");
                break;
            // Every kind not listed above lands here, so for those kinds target must be a
            // ReserveFragment or the cast throws.
            default:
                ((ReserveFragment) obj).removeLoadingTag("performGetMemberIdRequest");
                break;
        }
    }

    /**
     * Renumbers holders after one item moves from position from to position to. Moving from 2 to 5
     * puts the holder at 2 at 5 and shifts the holders at 3, 4 and 5 to 2, 3 and 4. Moving from 5
     * to 2 puts the holder at 5 at 2 and shifts the holders at 2, 3 and 4 to 3, 4 and 5.
     */
    public void offsetPositionsForMove(int from, int to) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.getChildCount();
        int start;
        int end;
        int inBetweenOffset;
        // The range is always ordered low to high. A downward move (from below to) shifts the
        // other holders by -1, and an upward move shifts them by +1.
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            end = from;
            start = to;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            ViewHolderRecord holder = ViewHolderRecord.of(recyclerView.getChildAt(i));
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (AdapterHelperAccess.debug()) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i + " holder " + holder);
                    }
                    // The moved holder itself jumps the full distance, to - from, rather than the
                    // single step the other holders in the inclusive range take.
                    if (holder.position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                    // Only attached holders that are renumbered mark the structure as changed.
                    AdapterHelperAccess.setStructureChanged(recyclerView);
                }
            }
        }
        // Cached holders are renumbered by the same range and offsets, computed again from from
        // and to.
        RecyclerCache recyclerCache = RecyclerCache.of(recyclerView);
        int cacheStart;
        int cacheEnd;
        int cacheOffset;
        if (from < to) {
            cacheStart = from;
            cacheEnd = to;
            cacheOffset = -1;
        } else {
            cacheEnd = from;
            cacheStart = to;
            cacheOffset = 1;
        }
        ArrayList arrayList = recyclerCache.cachedViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ViewHolderRecord baseViewHolder = ViewHolderRecord.of((RecyclerView.ViewHolder) arrayList.get(i));
            if (baseViewHolder != null) {
                int position = baseViewHolder.position;
                if (position >= cacheStart && position <= cacheEnd) {
                    if (position == from) {
                        baseViewHolder.offsetPosition(to - from, false);
                    } else {
                        baseViewHolder.offsetPosition(cacheOffset, false);
                    }
                    if (AdapterHelperAccess.debug()) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i + " holder " + baseViewHolder);
                    }
                }
            }
        }
        // As with inserts, requests a layout and records that items were added or removed, so the
        // new positions apply on the next pass.
        recyclerView.requestLayout();
        AdapterHelperAccess.setItemsAddedOrRemoved(recyclerView);
    }

    @Override
    public void onSubscribe(CancelHandle cancelHandle) {
        ((ResultObserver) this.target).onSubscribe(cancelHandle);
    }

    /**
     * Wraps the request with a null second argument and runs it through the StoreHolder target,
     * returning the result of execute unchanged.
     */
    @Override
    public Object invokeCall(Request request, CallHandler callHandler) {
        RequestWrapper requestWrapper = new RequestWrapper(request, null);
        return ((StoreHolder) this.target).execute(requestWrapper, callHandler);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 2:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // Kind 2 does its work only when the insets differ from the last ones applied, so
                // an equal repeat costs only the comparison. In every branch of this method the
                // same insets object is returned.
                if (!Objects.equals(this.lastInsets, insets)) {
                    this.lastInsets = insets;
                    boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
                    this.drawStatusBarBackground = hasTopInset;
                    // The layout draws itself only when there is a top inset to paint behind or it
                    // has a background of its own; with neither, setWillNotDraw(true) lets the
                    // view system skip its drawing.
                    coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                    WindowInsetsCompat insetsImpl = insets;
                    if (!insetsImpl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap viewMap = ContentInfoHelper.viewMap;
                            if (childAt.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null
                                    && insetsImpl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    // Any change of insets requests a new layout of the coordinator.
                    coordinatorLayout.requestLayout();
                }
                return insets;
            default:
                // Every other kind treats target as a bottom sheet dialog. The edge callback left
                // from an earlier insets pass is unregistered first, so only the newest one stays
                // in the list.
                SheetDialog sheetDialog = (SheetDialog) this.target;
                InsetsSheetCallback previousCallback = sheetDialog.edgeCallback;
                if (previousCallback != null) {
                    sheetDialog.registeredCallbacks.remove(previousCallback);
                }
                (sheetDialog.edgeCallback = new InsetsSheetCallback(sheetDialog.sheetView, insets)).attach(sheetDialog.getWindow());
                BottomSheetBehavior bottomSheetBehavior = sheetDialog.behavior;
                InsetsSheetCallback currentCallback = sheetDialog.edgeCallback;
                ArrayList arrayList = sheetDialog.registeredCallbacks;
                // The contains check keeps the same callback from being added to
                // registeredCallbacks twice.
                if (!arrayList.contains(currentCallback)) {
                    arrayList.add(currentCallback);
                }
                return insets;
        }
    }

    public void sendEvent(int level, String message, List args, boolean primary, boolean secondary) {
        // The level's enum ordinal indexes LogLevelSwitch.levels to give a category. Categories 1
        // to 4 have their own channels, and every other value uses otherLevel.
        int category = LogLevelSwitch.levels[EnumOrdinals.ordinalOf(level)];
        LoggingComponent component = (AwardProvider) this.target;
        LogChannel channel;
        switch (category) {
            case 1:
                channel = component.logger().levelOne;
                break;
            case 2:
                // Categories 2 and 3 choose a sub-channel in this order: primary first, then
                // secondary, then default when neither flag is set. For example, category 3 with
                // primary false and secondary true goes to levelThreeSecondary, and primary true
                // wins even if secondary is also true.
                if (primary) {
                    channel = component.logger().levelTwoPrimary;
                    break;
                }
                if (!secondary) {
                    channel = component.logger().levelTwoDefault;
                    break;
                }
                channel = component.logger().levelTwoSecondary;
                break;
            case 3:
                if (primary) {
                    channel = component.logger().levelThreePrimary;
                    break;
                }
                if (!secondary) {
                    channel = component.logger().levelThreeDefault;
                    break;
                }
                channel = component.logger().levelThreeSecondary;
                break;
            case 4:
                channel = component.logger().levelFour;
                break;
            default:
                channel = component.logger().otherLevel;
                break;
        }
        // The argument count chooses the send call: exactly 1, 2 or 3 arguments are forwarded. An
        // empty list, or one with more than three entries, sends the message alone. sendThree
        // takes the message first, unlike the one- and two-argument calls.
        int size = args.size();
        if (size == 1) {
            channel.sendOne(args.get(0), message);
        } else if (size == 2) {
            channel.sendTwo(args.get(0), args.get(1), message);
        } else if (size != 3) {
            channel.sendNone(message);
        } else {
            channel.sendThree(message, args.get(0), args.get(1), args.get(2));
        }
    }

    @Override
    public void showError(String tag, String message, boolean cancelable) {
        // Reports a failure on the screen that matches this kind. Most kinds only run
        // AppUtils.checkNetworkConnected with a null second argument; kinds 3, 5 and 22 also do
        // more.
        Object obj = this.target;
        switch (this.kind) {
            case 3:
                int discountDefault = ParkingDiscountInfoActivity.DEFAULT_VALUE;
                ParkingDiscountInfoActivity parkingDiscountInfoActivity = (ParkingDiscountInfoActivity) obj;
                // Kind 3 shows its alert only when the connectivity check returns true.
                if (AppUtils.checkNetworkConnected(parkingDiscountInfoActivity.context, null)) {
                    AppUtils.showAlertDialog(parkingDiscountInfoActivity.context, parkingDiscountInfoActivity.getString(2131821942), null, null);
                }
                break;
            case 4:
                int feeDefault = ParkingFeeActivity.DEFAULT_VALUE;
                AppUtils.checkNetworkConnected(((ParkingFeeActivity) obj).context, null);
                break;
            case 5:
                // Kind 5 puts the message into a formatted string, using an empty string when the
                // message is null, and passes cancelable on to the error dialog.
                if (message == null) {
                    message = "";
                }
                int ticketState = ParkingTicketDetailActivity.DEFAULT_STATE;
                ParkingTicketDetailActivity parkingTicketDetailActivity = (ParkingTicketDetailActivity) obj;
                AppUtils.showErrorDialog(parkingTicketDetailActivity.context, parkingTicketDetailActivity.getString(2131821935, message), cancelable);
                break;
            case 6:
                AppUtils.checkNetworkConnected(((BookingHistoryFragment) obj).hostContext, null);
                break;
            case 8:
                int voucherFlag = VoucherTransferActivity.DEFAULT_FLAG;
                AppUtils.checkNetworkConnected(((VoucherTransferActivity) obj).context, null);
                break;
            case 22:
                // Kind 22 first records a tracking event that carries the coupon's detail title,
                // and then runs the connectivity check.
                InsiderEventTracker insiderEventTracker = InsiderEventTracker.getInstance();
                int couponFlag = FreeCouponDetailActivity.DEFAULT_FLAG;
                FreeCouponDetailActivity freeCouponDetailActivity = (FreeCouponDetailActivity) obj;
                insiderEventTracker.trackEvent(freeCouponDetailActivity.context, freeCouponDetailActivity.getString(2131820972), freeCouponDetailActivity.couponDetail.getDetail_title(), freeCouponDetailActivity.getString(2131822306), null);
                AppUtils.checkNetworkConnected(freeCouponDetailActivity.context, null);
                break;
            case 26:
                int foodFlag = FoodDetailActivity.DEFAULT_FLAG;
                AppUtils.checkNetworkConnected(((FoodDetailActivity) obj).context, null);
                break;
            default:
                AppUtils.checkNetworkConnected(((ReserveFragment) obj).hostContext, null);
                break;
        }
    }

    @Override
    public void onCallFailure(HttpCall httpCall, Throwable throwable) {
        // The call must be non-null. The throwable is wrapped as a failure result and resumes the
        // continuation target, so the waiting code receives the error instead of a value.
        NullChecks.checkNotNullParameter(httpCall, "call");
        FailureResult failure = StringUtils.wrapError(throwable);
        ((ResultContinuation) this.target).resumeWith(failure);
    }

    @Override
    public void onSuccess(Object value) {
        // As a ResponseCallback (every kind but 11) the parsed response goes to handleResponse.
        if (this.kind != 11) {
            handleResponse(value);
            return;
        }
        // For kind 11, the value must be a non-null HttpResponse; another type throws
        // ClassCastException and null throws NullPointerException. The observer then receives an
        // EmptyResponse rather than the response itself.
        if ((HttpResponse) value == null) {
            throw new NullPointerException("response == null");
        }
        EmptyResponse emptyResponse = new EmptyResponse(0);
        ((ResultObserver) this.target).onSuccess(emptyResponse);
    }

    @Override
    public void onCallResponse(HttpCall httpCall, HttpResponse httpResponse) {
        NullChecks.checkNotNullParameter(httpCall, "call");
        // A successful status resumes the continuation with the body. Any other status resumes it
        // with an HttpErrorException that wraps the whole response.
        boolean successful = httpResponse.raw.isSuccessful();
        ResultContinuation continuation = (ResultContinuation) this.target;
        if (successful) {
            Object body = httpResponse.body;
            // A null body on a successful status is turned into an error. The service and method
            // names in the message come from the CallMeta tag stored on the request, and
            // checkNotNull throws if that tag is absent.
            if (body == null) {
                q_2 request = httpCall.request();
                Object tag = CallMeta.class.cast(((Map) request.f).get(CallMeta.class));
                NullChecks.checkNotNull(tag);
                CallMeta callMeta = (CallMeta) tag;
                continuation.resumeWith(StringUtils.wrapError(new CallException("Response from " + callMeta.service.getName() + "." + callMeta.method.getName()
                        + " was null but response body type was declared as non-null")));
            } else {
                continuation.resumeWith(body);
            }
        } else {
            continuation.resumeWith(StringUtils.wrapError(new HttpErrorException(httpResponse)));
        }
    }

    /**
     * Scans attached children for a valid holder at the given position and prefers one whose view
     * is not hidden. It returns null if there is no match at all.
     */
    public ViewHolderRecord findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.getChildCount();
        ViewHolderRecord hiddenHolder = null;
        for (int i = 0; i < childCount; i++) {
            ViewHolderRecord holder = ViewHolderRecord.of(recyclerView.getChildAt(i));
            if (holder != null && !holder.isInvalid() && holder.position == position) {
                // A visible match returns at once. A hidden match is remembered and the scan goes
                // on, so a later visible holder at the same position still wins.
                if (!((List) AdapterHelperAccess.hiddenViews(recyclerView)).contains(holder.itemView)) {
                    return holder;
                }
                hiddenHolder = holder;
            }
        }
        if (hiddenHolder == null) {
            return null;
        }
        // The remembered holder had a hidden view when it was found, so null is returned while its
        // view stays hidden; it is returned only if its view has since left the hidden list.
        if (((List) AdapterHelperAccess.hiddenViews(recyclerView)).contains(hiddenHolder.itemView)) {
            if (AdapterHelperAccess.debug()) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden");
            }
            return null;
        }
        return hiddenHolder;
    }

    @Override
    public void handleResponse(Object response) {
        // The empty fallback is used by kinds 5 and 8 wherever a string from the response or
        // session is missing.
        String fallback = "";
        RestaurantStoreInfo restaurantStoreInfo = null;
        Object obj = this.target;
        // Applies a successful parsed response to the screen for this kind. The response must be
        // the model type that the branch casts it to.
        switch (this.kind) {
            case 3:
                MemberDiscountRegisteredResponse memberDiscountRegisteredResponse = (MemberDiscountRegisteredResponse) response;
                int discountDefault = ParkingDiscountInfoActivity.DEFAULT_VALUE;
                ParkingDiscountInfoActivity parkingDiscountInfoActivity = (ParkingDiscountInfoActivity) obj;
                // Kind 3 confirms with an alert whose click listener is built with kind 6 and this
                // handler.
                AppUtils.showAlertDialog(parkingDiscountInfoActivity.context, parkingDiscountInfoActivity.getString(2131821945), new ClickActionListener(6, this), null);
                break;
            case 4:
                // Kind 4: when CollectionUtils.isEmpty judges the card list empty, an alert is
                // shown; otherwise the co-branded discount screen opens with the fee response and
                // the plate number.
                boolean noCards = CollectionUtils.isEmpty(((CoBrandedCardSearchResponse) response).getCard_list());
                ParkingFeeActivity parkingFeeActivity = (ParkingFeeActivity) obj;
                if (noCards) {
                    int feeDefault = ParkingFeeActivity.DEFAULT_VALUE;
                    AppUtils.showAlertDialog(parkingFeeActivity.context, parkingFeeActivity.getString(2131821979), new MultiActionClickListener(8), null);
                } else {
                    int feeDefault = ParkingFeeActivity.DEFAULT_VALUE;
                    CoBrandedDiscountInfoActivity.launch(parkingFeeActivity.activity, parkingFeeActivity.feeResponse, parkingFeeActivity.plateNumber);
                }
                break;
            case 5:
                String redeemData = ((ParkingMemberTicketRedeemResponse) response).getData();
                // Kind 5 shows the redeem data as the alert text, or the empty fallback when that
                // data is null or empty.
                String redeemMessage = !TextUtils.isEmpty(redeemData) ? redeemData : fallback;
                int ticketState = ParkingTicketDetailActivity.DEFAULT_STATE;
                AppUtils.showAlertDialog(((ParkingTicketDetailActivity) obj).context, redeemMessage, new ClickActionListener(10, this), null);
                break;
            case 6:
                MemberCourseResponse memberCourseResponse = (MemberCourseResponse) response;
                // Kind 6 replaces validList only when the response is not empty; an empty response
                // leaves the previous list in place.
                if (!memberCourseResponse.isEmpty()) {
                    List<MemberCourseInfo> courseData = memberCourseResponse.getData();
                    ((BookingHistoryFragment) obj).validList = courseData;
                }
                break;
            case 8:
                ProfileResponse profileResponse = (ProfileResponse) response;
                int voucherFlag = VoucherTransferActivity.DEFAULT_FLAG;
                VoucherTransferActivity voucherTransferActivity = (VoucherTransferActivity) obj;
                // Kind 8 rebuilds the whole transfer list from the profile: contact rows for
                // mobile and email, a note with the shop code and two action buttons. The list
                // then gets the new adapter.
                voucherTransferActivity.setTitleRes(2131822726);
                AdapterSet adapterSet = new AdapterSet();
                CardButtonRow cardButtonRow = new CardButtonRow(voucherTransferActivity.context, 1);
                String string = voucherTransferActivity.getString(2131822724, profileResponse.getMobile());
                cardButtonRow.label.setText(string);
                cardButtonRow.root.setOnClickListener(new VoucherTransferClickListener(voucherTransferActivity, 0));
                // The mobile row is always built and kept in recipientItem, but it is added to the
                // list only when the profile has a mobile number.
                voucherTransferActivity.recipientItem = cardButtonRow;
                if (!TextUtils.isEmpty(profileResponse.getMobile())) {
                    adapterSet.add(voucherTransferActivity.recipientItem);
                }
                CardButtonRow cardButtonRow2 = new CardButtonRow(voucherTransferActivity.context, 1);
                String string2 = voucherTransferActivity.getString(2131822723, profileResponse.getEmail());
                cardButtonRow2.label.setText(string2);
                cardButtonRow2.root.setOnClickListener(new VoucherTransferClickListener(voucherTransferActivity, 1));
                voucherTransferActivity.amountItem = cardButtonRow2;
                // The email row is likewise always kept in amountItem, but it is added, after a
                // row from ProgressHelper.addRow, only when the profile has an email.
                if (!TextUtils.isEmpty(profileResponse.getEmail())) {
                    ActionListener actionListener = new ActionListener(voucherTransferActivity.context, 1);
                    ProgressHelper.addRow(voucherTransferActivity.context, 8, actionListener, adapterSet, actionListener);
                    adapterSet.add(voucherTransferActivity.amountItem);
                }
                ActionListener actionListener2 = new ActionListener(voucherTransferActivity.context, 0);
                String shopCode = (String) ShopSession.getInstance().shopCode;
                // The note uses the empty fallback when the session has no shop code.
                String string3 = voucherTransferActivity.getString(2131822725, shopCode != null ? shopCode : fallback);
                ((TextView) actionListener2.textView).setText(string3);
                ((TextView) actionListener2.textView).setTextColor(ContextCompat.getColor(voucherTransferActivity.activity, 2131100561));
                actionListener2.setMarginRes(2131166148);
                adapterSet.add(actionListener2);
                // The first button's click listener is built with the profile. Both buttons get
                // the same padding, computed from 12, on all four sides, and each is preceded by a
                // row from ProgressHelper.addRow.
                CardButtonRow cardButtonRow3 = new CardButtonRow(voucherTransferActivity.context, 0);
                View view = cardButtonRow3.container;
                TextView textView3 = cardButtonRow3.label;
                textView3.setText(2131822721);
                textView3.setTextColor(ContextCompat.getColor(voucherTransferActivity.activity, 2131099767));
                cardButtonRow3.background.setColor(ContextCompat.getColor(voucherTransferActivity.activity, 2131100282));
                ((RelativeLayout) view).setPadding(android.support.v4.media.session.a_2.m(voucherTransferActivity.context, 12), android.support.v4.media.session.a_2.m(voucherTransferActivity.context, 12), android.support.v4.media.session.a_2.m(voucherTransferActivity.context, 12), android.support.v4.media.session.a_2.m(voucherTransferActivity.context, 12));
                ((RelativeLayout) view).setOnClickListener(new ActionClickListener(voucherTransferActivity, 5, profileResponse));
                ActionListener actionListener3 = new ActionListener(voucherTransferActivity.context, 1);
                ProgressHelper.addRow(voucherTransferActivity.context, 8, actionListener3, adapterSet, actionListener3);
                adapterSet.add(cardButtonRow3);
                CardButtonRow cardButtonRow4 = new CardButtonRow(voucherTransferActivity.context, 0);
                View view2 = cardButtonRow4.container;
                TextView textView4 = cardButtonRow4.label;
                textView4.setText(2131822722);
                textView4.setTextColor(ContextCompat.getColor(voucherTransferActivity.activity, 2131100561));
                cardButtonRow4.background.setColor(ContextCompat.getColor(voucherTransferActivity.activity, 2131099765));
                ((RelativeLayout) view2).setPadding(android.support.v4.media.session.a_2.m(voucherTransferActivity.context, 12), android.support.v4.media.session.a_2.m(voucherTransferActivity.context, 12), android.support.v4.media.session.a_2.m(voucherTransferActivity.context, 12), android.support.v4.media.session.a_2.m(voucherTransferActivity.context, 12));
                ((RelativeLayout) view2).setOnClickListener(new VoucherTransferClickListener(voucherTransferActivity, 2));
                ActionListener actionListener4 = new ActionListener(voucherTransferActivity.context, 1);
                ProgressHelper.addRow(voucherTransferActivity.context, 8, actionListener4, adapterSet, actionListener4);
                adapterSet.add(cardButtonRow4);
                // The adapter is set only after every row is in place, so the list shows the
                // finished set.
                voucherTransferActivity.listView.setAdapter(adapterSet);
                break;
            case 22:
                CouponExchangeResponse couponExchangeResponse = (CouponExchangeResponse) response;
                // Kind 22 records a tracking event for the exchange, then offers three choices in
                // a list dialog; its listener receives the new wallet id.
                InsiderEventTracker insiderEventTracker = InsiderEventTracker.getInstance();
                int couponFlag = FreeCouponDetailActivity.DEFAULT_FLAG;
                FreeCouponDetailActivity freeCouponDetailActivity = (FreeCouponDetailActivity) obj;
                insiderEventTracker.trackEvent(freeCouponDetailActivity.context, freeCouponDetailActivity.getString(2131820972), freeCouponDetailActivity.couponDetail.getDetail_title(), freeCouponDetailActivity.getString(2131822307), null);
                String wallet_id = couponExchangeResponse.getWallet_id();
                AppUtils.showListDialog(freeCouponDetailActivity.context, freeCouponDetailActivity.getString(2131821124), new String[]{freeCouponDetailActivity.getString(2131821125), freeCouponDetailActivity.getString(2131821123), freeCouponDetailActivity.getString(2131821122)}, new DialogChoiceListener(freeCouponDetailActivity, 4, wallet_id));
                break;
            case 26:
                List<BrandInfo> brandInfos = ((GetBrandInfoResponse) response).getData();
                // Kind 26 uses only the first brand in the data. When CollectionUtils.isEmpty
                // judges the list empty, the screen is left untouched.
                if (!CollectionUtils.isEmpty(brandInfos)) {
                    int foodFlag = FoodDetailActivity.DEFAULT_FLAG;
                    FoodDetailActivity foodDetailActivity = (FoodDetailActivity) obj;
                    PreferenceHelper.loadImage(foodDetailActivity.context, (ImageView) foodDetailActivity.binding.image, brandInfos.get(0).getBanner());
                    FoodDetailActivity.setText(foodDetailActivity, (TextView) foodDetailActivity.binding.titleView, brandInfos.get(0).getTitle());
                    // The store is the one whose code equals the screen's storeCode. When no store
                    // matches, the floor, phone, storeLabel and link rows are not bound, but the
                    // title, banner, address and story are still set.
                    for (RestaurantStoreInfo storeInfo : brandInfos.get(0).getStoreInfoList()) {
                        if (TextUtils.equals(storeInfo.getCode(), foodDetailActivity.storeCode)) {
                            restaurantStoreInfo = storeInfo;
                            break;
                        }
                    }
                    FoodDetailActivity.setText(foodDetailActivity, (TextView) foodDetailActivity.binding.addressView, PreferenceHelper.getShopName(foodDetailActivity.context, foodDetailActivity.storeCode));
                    if (restaurantStoreInfo != null) {
                        FoodDetailActivity.setText(foodDetailActivity, (TextView) foodDetailActivity.binding.floorView, restaurantStoreInfo.getFloor());
                        // A phone number is shown underlined, and the view keeps it as its tag for
                        // the call listener. An empty one hides the phone view and clears its
                        // text.
                        if (!TextUtils.isEmpty(restaurantStoreInfo.getPhone())) {
                            SpannableString spannableString = new SpannableString(restaurantStoreInfo.getPhone());
                            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                            ((TextView) foodDetailActivity.binding.phoneView).setVisibility(0);
                            ((TextView) foodDetailActivity.binding.phoneView).setText(spannableString);
                            ((TextView) foodDetailActivity.binding.phoneView).setTag(restaurantStoreInfo.getPhone());
                            ((TextView) foodDetailActivity.binding.phoneView).setOnClickListener(new CallClickListener(0, this));
                        } else {
                            ((TextView) foodDetailActivity.binding.phoneView).setVisibility(8);
                            ((TextView) foodDetailActivity.binding.phoneView).setText("");
                        }
                        // storeLabel is derived from the brand title, the store title and the
                        // store's getLinkLine value. Each link row below is then bound with its
                        // own link and the brand title.
                        foodDetailActivity.storeLabel = WaitingBookingUtils.parseWaitingData(brandInfos.get(0).getTitle(), restaurantStoreInfo.getTitle(), restaurantStoreInfo.getLinkLine());
                        foodDetailActivity.bindLinkRow((LinearLayout) foodDetailActivity.binding.lineRow, restaurantStoreInfo.getLinkLine(), brandInfos.get(0).getTitle());
                        foodDetailActivity.bindLinkRow((LinearLayout) foodDetailActivity.binding.rsvRow, restaurantStoreInfo.getLinkRsv(), brandInfos.get(0).getTitle());
                        FoodDetailActivity.bindTakeoutRow(foodDetailActivity.context, (LinearLayout) foodDetailActivity.binding.takeoutRow, restaurantStoreInfo.getLinkTakeout(), brandInfos.get(0).getTitle(), foodDetailActivity.getString(2131822316));
                        FoodDetailActivity.bindDeliveryRow(foodDetailActivity.context, (LinearLayout) foodDetailActivity.binding.uberEatRow, restaurantStoreInfo.getLinkUberEat(), brandInfos.get(0).getTitle(), foodDetailActivity.getString(2131822269));
                        FoodDetailActivity.bindDeliveryRow(foodDetailActivity.context, (LinearLayout) foodDetailActivity.binding.foodPandaRow, restaurantStoreInfo.getLinkFoodPanda(), brandInfos.get(0).getTitle(), foodDetailActivity.getString(2131822268));
                        FoodDetailActivity.bindTakeoutRow(foodDetailActivity.context, (LinearLayout) foodDetailActivity.binding.partialRow, restaurantStoreInfo.getLinkPartialDelivery(), brandInfos.get(0).getTitle(), foodDetailActivity.getString(2131822299));
                    }
                    ((WebContentView) foodDetailActivity.binding.storyView).loadDataWithBaseURL(null, brandInfos.get(0).getBrandStory(), "text/html", "UTF-8", null);
                }
                break;
            default:
                // The default kind saves the member id for the host context first, so the
                // waiting-info request made next comes after the id is stored.
                MemberIdResponse memberIdResponse = (MemberIdResponse) response;
                ReserveFragment reserveFragment = (ReserveFragment) obj;
                PreferenceHelper.saveMemberId(reserveFragment.hostContext, memberIdResponse.getMember_id());
                reserveFragment.requestWaitingInfo();
                break;
        }
    }
}
