/*
 * Bridges many callback and adapter interfaces through one class. The integer kind passed at
 * construction picks the behaviour, and the single target field holds the object each method casts
 * to. One group of methods keeps a per-source consent status map that round-trips through a
 * compact string via parseState and toString. Another logs page views and tracks session start and
 * expiry through a ConsentManager. Retrofit responses and failures, and Play services task
 * completions, resume a coroutine continuation held in target. The screen callbacks onSuccess,
 * onError and onFinish switch on kind to update the activity or fragment in target; onFinish hides
 * progress, removes a loading tag or drops a pending entry, depending on kind.
 */
package app.callback;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auth.AuthManager;
import app.adapter.CoBrandedDiscountCallback;
import app.adapter.DialogChoiceListener;
import app.adapter.FeeSearchClickListener;
import app.adapter.SortComparator;
import app.click.ReserveFragment;
import app.click.ReserveStoreFragment;
import kotlinx.coroutines.CancellableContinuation;
import app.crypto.CipherFactory;
import app.crypto.SchedulerCallback;
import app.dispatch.ClickActionListener;
import app.dispatch2.ResponseCallback;
import app.dispatch4.DispatchingHandler;
import com.facebook.internal.Validate;
import api.FeeApiClient;
import remote.FeeApiClientV2;
import rows.HeaderRow;
import formrows.InputDialogBuilder;
import formrows.ActionListener;
import forms.AdapterSet;
import retrofit2.Callback;
import retrofit2.Call;
import app.http.TaskMapper;
import retrofit2.Response;
import retrofit2.HttpException;
import app.httpbody.FeatureKey;
import app.install.InstallTracker;
import app.installstate.ReferrerStateListener;
import app.measurement.ConsentConfig;
import app.measurement.ConsentEventLogger;
import app.measurement.ConsentEventSink;
import app.measurement.ConsentManager;
import app.measurement.ConsentScheduler;
import app.measurement.ConsentSession;
import app.measurement.ConsentSource;
import app.measurement.ConsentStatus;
import app.member.MemberRepository;
import app.network.ParkingFeeApi;
import app.network.ParkingFeeManager;
import app.core.TagDao;
import helpers.ProgressHelper;
import app.referrer.ListenerRegistry;
import app.remote.RemoteCall;
import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.GeofencingClient;
import app.session.IncludeBinding;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import app.task.TaskContinuation;
import app.executor.NamedThreadFactory;
import app.ui.listeners.PopupAdClickListener;
import app.ui.reservation.ReserveHistoryFragment;
import app.ui.reservation.WaitingHistoryFragment;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.ui3.SplashStepListener;
import app.ui5.ViewLayoutHelper;
import collection.CollectionUtils;
import app.viewcompat.ContentBuilder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.appcompat.widget.ViewUtils;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import app.viewutils.FitSystemWindowsCache;

import com.ixvovo.globalmall.SplashActivity;
import com.ixvovo.globalmall.exchange.velderel.VeldeRelDetailActivity;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.DeviceAuthActivity;
import com.ixvovo.globalmall.model.ad.OLResponse;
import com.ixvovo.globalmall.model.city.CityListResponse;
import com.ixvovo.globalmall.model.member.CouponExchangeResponse;
import com.ixvovo.globalmall.model.member.MemberResponse;
import com.ixvovo.globalmall.model.member.MemberSearchResponse;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.member.ResendVerifyResponse;
import com.ixvovo.globalmall.model.parkingfee.FeeResponse;
import com.ixvovo.globalmall.model.parkingfee.MemberDiscountRegisteredBody;
import com.ixvovo.globalmall.model.reservation.ReserveStoreListResponse;
import com.ixvovo.globalmall.model.rifartek.PageListInfo;
import com.ixvovo.globalmall.model.rifartek.PageListResponse;
import com.ixvovo.globalmall.model.rifartek.PopupAdInfo;
import com.ixvovo.globalmall.model.rifartek.PopupAdResponse;
import com.ixvovo.globalmall.model.wallet.MemberIdBody;
import com.ixvovo.globalmall.model.wallet.MemberIdResponse;
import com.ixvovo.globalmall.park.CoBrandedDiscountInfoActivity;
import com.ixvovo.globalmall.park.ParkingBindActivity;
import com.ixvovo.globalmall.park.ParkingFeeActivity;
import com.ixvovo.globalmall.park.ParkingInfoActivity;
import com.ixvovo.globalmall.park.ParkingReservationActivity;
import com.ixvovo.globalmall.park.SearchFeeActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.wmaformview.FormView;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.NoSuchPaddingException;

/**
 * Every method assumes target has the type its kind was built with, and a method meant for another
 * kind fails with a ClassCastException at its cast. Kinds 1 to 6, 16, 19 to 22, 26 and the default
 * branch select screen handlers. Kinds 11, 12, 13 and 27 are set by dedicated constructors.
 */
public final class CallbackDispatcher2 implements ScrollHost, ReferrerStateListener, Callback, TaskMapper, RemoteCall, ContentBuilder, ConsentEventSink, CipherFactory, TaskContinuation, OnApplyWindowInsetsListener, ResponseCallback, OnCompleteListener {
    /**
     * Discriminator read by toString, onError, onSuccess and onFinish. The other methods ignore it
     * and rely on target's runtime type alone.
     */
    public final int kind;
    /**
     * Public and mutable, so a caller can replace it after construction. Its type must match the
     * methods used: an EnumMap for kind 13, a ContentInfo.Builder for kind 11, or a
     * CancellableContinuation for the Retrofit and task bridges.
     */
    public Object target;

    /**
     * General constructor used for the screen callbacks and continuation bridges. Nothing here
     * ties kind to the target's type, so a mismatch shows up only when a method casts.
     */
    public CallbackDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 13 gets state here: a new empty EnumMap keyed by ConsentSource, which toString
     * renders with every source as UNSET. Any other kind leaves target null, so methods that use
     * it fail unless target is assigned later.
     */
    public CallbackDispatcher2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.target = new EnumMap<>(ConsentSource.class);
                return;
            default:
                return;
        }
    }

    /**
     * Copies the entries into a fresh EnumMap. Later writes to stateMap do not reach this
     * instance, and setStatus on this instance does not change the caller's map.
     */
    public CallbackDispatcher2(EnumMap stateMap) {
        this.kind = 13;
        EnumMap copy = new EnumMap<>(ConsentSource.class);
        this.target = copy;
        copy.putAll(stateMap);
    }

    /**
     * Kind 12 keeps the referrer client in target so onReferrerResult can read the referrer
     * details from it.
     */
    public CallbackDispatcher2(ListenerRegistry referrerClient, InstallTracker installTracker) {
        this.kind = 12;
        this.target = referrerClient;
    }

    /**
     * Builds a cached-style pool with zero core threads and no practical thread cap. Its
     * SynchronousQueue holds no tasks, so each submission goes straight to an idle thread or
     * starts a new one. Threads left idle for 60 seconds exit.
     */
    public CallbackDispatcher2(NamedThreadFactory threadFactory) {
        this.kind = 27;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Kind 11 wraps a platform ContentInfo.Builder for the clip and its source, a class that
     * exists only from API level 31. setContentExtras, setContentUri and setIcon modify the
     * builder and build2 produces the result, so the setters must run before build2 to take
     * effect.
     */
    public CallbackDispatcher2(ClipData clip, int source) {
        this.kind = 11;
        this.target = new ContentInfo.Builder(clip, source);
    }

    private final void discard(String value) {}

    /**
     * Decodes a string in the form toString writes. Character 0 must be '1', and each following
     * character is the status code for one ConsentSource in enum declaration order. A string that
     * is too short or starts with another character yields an empty map, which prints every source
     * as UNSET.
     */
    public static CallbackDispatcher2 parseState(String state) {
        EnumMap<ConsentSource, ConsentStatus> stateMap = new EnumMap<>(ConsentSource.class);
        // format: leading '1', then one status code per consent source
        if (state.length() >= ConsentSource.values().length && state.charAt(0) == '1') {
            // Reading starts at index 1 to step past the leading '1' checked above; i then
            // advances one character per source.
            int i = 1;
            // Walks the sources in declaration order, the same order toString writes them in,
            // which is what lets the two round-trip.
            for (ConsentSource consentSource : ConsentSource.values()) {
                int stateIndex = i + 1;
                char stateChar = state.charAt(i);
                ConsentStatus result = ConsentStatus.UNSET;
                // The first status whose code equals the character wins. An unknown character
                // leaves UNSET rather than throwing.
                for (ConsentStatus consentStatus : ConsentStatus.values()) {
                    if (consentStatus.code == stateChar) {
                        result = consentStatus;
                        break;
                    }
                }
                stateMap.put(consentSource, result);
                i = stateIndex;
            }
            return new CallbackDispatcher2(stateMap);
        }
        // Fallback for an unrecognised string: an empty kind 13 map, not an error.
        return new CallbackDispatcher2(13);
    }

    /**
     * Maps a numeric code to a status and stores it for the source, replacing any previous entry.
     * The listed values give: -30 TCF; -20 and 0 both API; -10 MANIFEST; 30 INITIALIZATION. Any
     * other value, such as 10, stores UNSET.
     */
    public void setStatusFromCode(ConsentSource type, int riskLevel) {
        EnumMap resultMap = (EnumMap) this.target;
        ConsentStatus yesNo = ConsentStatus.UNSET;
        switch (riskLevel) {
            case -30:
                yesNo = ConsentStatus.TCF;
                break;
            case -20:
                yesNo = ConsentStatus.API;
                break;
            case -10:
                yesNo = ConsentStatus.MANIFEST;
                break;
            case 0:
                yesNo = ConsentStatus.API;
                break;
            case 30:
                yesNo = ConsentStatus.INITIALIZATION;
                break;
        }
        resultMap.put(type, yesNo);
    }

    /**
     * Overwrites the entry directly. An EnumMap accepts a null value, and toString then prints
     * that source as UNSET.
     */
    public void setStatus(ConsentSource type, ConsentStatus status) {
        ((EnumMap) this.target).put(type, status);
    }

    @Override
    public String toString() {
        // For kind 13, encodes "1" followed by one status code per ConsentSource in declaration
        // order, which is the form parseState reads back. A fresh kind 13 instance prints "1"
        // followed by the UNSET code once for each source.
        switch (this.kind) {
            case 13: {
                StringBuilder result = new StringBuilder("1");
                for (ConsentSource type : ConsentSource.values()) {
                    ConsentStatus status = (ConsentStatus) ((EnumMap) this.target).get(type);
                    // Sources never set are absent from the map and are written as UNSET instead
                    // of being skipped, so every source keeps its position in the string.
                    if (status == null) {
                        status = ConsentStatus.UNSET;
                    }
                    result.append(status.code);
                }
                return result.toString();
            }
            default:
                // Every kind other than 13 falls back to Object's default form.
                return super.toString();
        }
    }

    /**
     * Records a page view for the ConsentManager in target. After the readiness checks, a
     * non-empty params bundle becomes a relative URI string, which is saved to the session's page
     * store. The session start time is then reset to now. An empty bundle records nothing and
     * leaves the session timer as it was.
     */
    public void logPageView(String category, Bundle params) {
        ConsentManager consentManager = (ConsentManager) this.target;
        ConsentScheduler scheduler = consentManager.scheduler;
        // Both checks run first, even when the manager turns out to be disabled just below.
        ConsentManager.checkReady(scheduler);
        scheduler.checkState();
        // A disabled manager returns without touching the session.
        if (consentManager.isDisabled()) {
            return;
        }
        String activityName;
        // Whether anything is stored depends on params, not on category. An empty bundle gives a
        // null name, and nothing is saved even when category is set.
        if (params.isEmpty()) {
            activityName = null;
        } else {
            // Example: category "home" with params tab="2" builds "home?tab=2"; an empty category
            // gives "auto?tab=2". Every value is read with params.getString, so each value is
            // taken as a string.
            String path = category.isEmpty() ? "auto" : category;
            Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder.path(path);
            for (String key : params.keySet()) {
                uriBuilder.appendQueryParameter(key, params.getString(key));
            }
            activityName = uriBuilder.build().toString();
        }
        if (!TextUtils.isEmpty(activityName)) {
            ConsentSession session = consentManager.session;
            ConsentManager.checkSession(session);
            session.pageStore.save(activityName);
            ConsentManager.checkSession(session);
            // This start time is what hasSessionStarted and isSessionExpired compare against, so
            // each recorded page view restarts the expiry window.
            session.sessionTimer.setStart(System.currentTimeMillis());
        }
    }

    /**
     * True once logPageView has stored a positive start time. A stored start of 0 counts as not
     * started.
     */
    public boolean hasSessionStarted() {
        ConsentSession session = ((ConsentManager) this.target).session;
        ConsentManager.checkSession(session);
        return session.sessionTimer.getStart() > 0L;
    }

    /**
     * A session that never started is reported as not expired, not as expired.
     */
    public boolean isSessionExpired() {
        if (!hasSessionStarted()) {
            return false;
        }
        ConsentManager consentManager = (ConsentManager) this.target;
        long now = System.currentTimeMillis();
        ConsentSession session = consentManager.session;
        ConsentManager.checkSession(session);
        // The comparison is strictly greater than the configured timeout. With start 1,000 and a
        // timeout of 1,800,000 ms, now = 1,801,000 is not expired, while 1,801,001 is.
        return now - session.sessionTimer.getStart() > consentManager.config.getLong(null, ConsentConfig.SESSION_TIMEOUT);
    }

    /**
     * Delegates to the TaskMapper in target after casting raw to FeatureKey. The answer is wrapped
     * so that a null result becomes Optional.empty instead of null.
     */
    @Override
    public Object lookup(Object raw) {
        return Optional.ofNullable(((TaskMapper) this.target).lookup((FeatureKey) raw));
    }

    /**
     * Builds the platform ContentInfo from the kind 11 builder and converts it to the compat type.
     * Call it only after the setters have run.
     */
    @Override
    public ContentInfoCompat build2() {
        return ContentBuilder.toCompat(((ContentInfo.Builder) this.target).build());
    }

    /**
     * Passes the string to the SchedulerCallback in target with null as the second argument. Its
     * checked exceptions propagate unchanged.
     */
    @Override
    public Object encryptString(String data) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((SchedulerCallback) this.target).encrypt(data, null);
    }

    /**
     * Handles the install-referrer connection result for the kind 12 client. Result 0 reads the
     * referrer and, when it contains "fb" or "facebook", stores it in the Facebook SDK app-event
     * preferences. Results 0 and 2 both then set is_referrer_updated to true. Any other result
     * changes nothing, so the flag stays unset.
     */
    @Override
    public void onReferrerResult(int result) {
        switch (result) {
            case 0: {
                ReferrerDetails referrerDetails;
                try {
                    referrerDetails = ((ListenerRegistry) this.target).getReferrer();
                } catch (Exception e) {
                    return;
                }
                String referrer = ((Bundle) referrerDetails.data).getString("install_referrer");
                // A null referrer, or one without either substring, is not saved, but it still
                // sets the updated flag below.
                if (referrer != null && (referrer.contains("fb") || referrer.contains("facebook"))) {
                    // Validate.sdkInitialized throws when the Facebook SDK is not initialized, so
                    // each preferences write below needs the SDK set up first.
                    Validate.sdkInitialized();
                    com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                            .putString("install_referrer", referrer).apply();
                }
                Validate.sdkInitialized();
                com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply();
                return;
            }
            case 2:
                Validate.sdkInitialized();
                com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply();
                return;
            default:
                return;
        }
    }

    /**
     * Returns the child at that index among the currently attached views, which is not the same as
     * the adapter position.
     */
    @Override
    public View getViewAt(int index) {
        return ((RecyclerView.LayoutManager) this.target).getChildAt(index);
    }

    /**
     * Usable bottom edge of the layout: height minus bottom padding. A layout 1,000 px tall with
     * 40 px bottom padding gives 960.
     */
    @Override
    public int getOffset() {
        RecyclerView.LayoutManager listWrapper = (RecyclerView.LayoutManager) this.target;
        return listWrapper.getHeight() - listWrapper.getPaddingBottom();
    }

    /**
     * Counts adapter items, which can exceed the number of attached children that getViewAt
     * indexes into.
     */
    @Override
    public int getCount() {
        return ((RecyclerView.LayoutManager) this.target).getItemCount();
    }

    /**
     * Sets the anchor view's margins from the system window insets and keeps a status-bar backing
     * view sized to the top inset. It may also strip the top inset before dispatching to the view.
     * Returns ViewCompat.onApplyWindowInsets applied to either the original or the modified
     * insets.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        ViewLayoutHelper viewLayoutHelper = (ViewLayoutHelper) this.target;
        // A second copy of the top inset that may be zeroed below. Comparing it with the first
        // copy decides whether new insets are built at the end.
        int systemWindowInsetTop2 = windowInsets.getSystemWindowInsetTop();
        boolean showStatusBar;
        View anchorView = viewLayoutHelper.anchorView;
        // Without an anchor that has margin layout params, no margins change and any existing
        // status-bar view is hidden.
        if (anchorView != null && anchorView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlpAnchorView = (ViewGroup.MarginLayoutParams) viewLayoutHelper.anchorView.getLayoutParams();
            boolean layoutChanged;
            // A hidden anchor skips the inset math; it only resets a non-zero top margin to 0.
            if (viewLayoutHelper.anchorView.isShown()) {
                // The two rects are allocated on first use and reused on every later inset pass.
                if (viewLayoutHelper.insetsRect == null) {
                    viewLayoutHelper.insetsRect = new Rect();
                    viewLayoutHelper.tempRect = new Rect();
                }
                Rect insets = viewLayoutHelper.insetsRect;
                Rect tempRect = viewLayoutHelper.tempRect;
                // insets is an in/out rect. computeFitSystemWindows may rewrite it for the content
                // layout, and tempRect receives the local insets.
                insets.set(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
                ViewGroup viewGroup = viewLayoutHelper.contentLayout;
                // API 29 and up use the AppCompat helper. Older versions reach the hidden View
                // method through reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtils.computeFitSystemWindows(viewGroup, insets, tempRect);
                } else {
                    // older platforms: call the hidden View method through reflection, looked up once
                    if (!FitSystemWindowsCache.initialized) {
                        // The flag is set before the lookup, so a missing method is searched for
                        // only once. Later calls then find the method null and skip it.
                        FitSystemWindowsCache.initialized = true;
                        try {
                            FitSystemWindowsCache.method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!FitSystemWindowsCache.method.isAccessible()) {
                                FitSystemWindowsCache.method.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    // When the method is null or the invoke fails, insets keeps the raw window
                    // values, and the margins below are based on those.
                    Method method = FitSystemWindowsCache.method;
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, insets, tempRect);
                        } catch (Exception e2) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e2);
                        }
                    }
                }
                // The margins come from the possibly adjusted insets. The bottom inset is not
                // applied to the anchor.
                int mlpAnchorViewTopMargin = insets.top;
                int mlpAnchorViewLeftMargin = insets.left;
                int mlpAnchorViewRightMargin = insets.right;
                // Root insets can be null, for example before the view is attached. The status-bar
                // view then gets zero side margins.
                WindowInsetsCompat currentRootWindowInsets = ViewCompat.getRootWindowInsets(viewLayoutHelper.contentLayout);
                int currentRootWindowInsetsLeft = currentRootWindowInsets == null ? 0 : currentRootWindowInsets.getSystemWindowInsetLeft();
                int currentRootWindowInsetsRight = currentRootWindowInsets == null ? 0 : currentRootWindowInsets.getSystemWindowInsetRight();
                boolean marginsChanged;
                // Layout params are touched only when a margin differs, so repeated identical
                // insets do not request a new layout.
                if (mlpAnchorView.topMargin == mlpAnchorViewTopMargin && mlpAnchorView.leftMargin == mlpAnchorViewLeftMargin && mlpAnchorView.rightMargin == mlpAnchorViewRightMargin) {
                    marginsChanged = false;
                } else {
                    mlpAnchorView.topMargin = mlpAnchorViewTopMargin;
                    mlpAnchorView.leftMargin = mlpAnchorViewLeftMargin;
                    mlpAnchorView.rightMargin = mlpAnchorViewRightMargin;
                    marginsChanged = true;
                }
                Context context = viewLayoutHelper.context;
                // The status-bar view is created the first time the top margin is positive. It is
                // full width, as tall as the top margin, starts GONE, and is appended at the end
                // of contentLayout.
                if (mlpAnchorViewTopMargin > 0 && viewLayoutHelper.statusBarView == null) {
                    viewLayoutHelper.statusBarView = new View(context);
                    viewLayoutHelper.statusBarView.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, mlpAnchorView.topMargin, 51);
                    layoutParams.leftMargin = currentRootWindowInsetsLeft;
                    layoutParams.rightMargin = currentRootWindowInsetsRight;
                    viewLayoutHelper.contentLayout.addView(viewLayoutHelper.statusBarView, -1, layoutParams);
                } else if (viewLayoutHelper.statusBarView != null) {
                    ViewGroup.MarginLayoutParams mlpAnchorStatusBarView = (ViewGroup.MarginLayoutParams) viewLayoutHelper.statusBarView.getLayoutParams();
                    if (mlpAnchorStatusBarView.height != mlpAnchorView.topMargin || mlpAnchorStatusBarView.leftMargin != currentRootWindowInsetsLeft || mlpAnchorStatusBarView.rightMargin != currentRootWindowInsetsRight) {
                        mlpAnchorStatusBarView.height = mlpAnchorView.topMargin;
                        mlpAnchorStatusBarView.leftMargin = currentRootWindowInsetsLeft;
                        mlpAnchorStatusBarView.rightMargin = currentRootWindowInsetsRight;
                        viewLayoutHelper.statusBarView.setLayoutParams(mlpAnchorStatusBarView);
                    }
                }
                View statusBarView = viewLayoutHelper.statusBarView;
                boolean hasStatusBar = statusBarView != null;
                // A background colour is chosen only while the view is not VISIBLE. Bit 0x2000 of
                // the window's system UI visibility picks between two colour resources.
                if (hasStatusBar && statusBarView.getVisibility() != 0) {
                    statusBarView.setBackgroundColor((statusBarView.getWindowSystemUiVisibility() & 0x2000) != 0 ? ContextCompat.getColor(context, 2131099654) : ContextCompat.getColor(context, 2131099653));
                }
                // Unless keepContent is set, a present status-bar view consumes the top inset.
                // Views receiving the dispatched insets then see a top of 0.
                if (!viewLayoutHelper.keepContent && hasStatusBar) {
                    systemWindowInsetTop2 = 0;
                }
                showStatusBar = hasStatusBar;
                layoutChanged = marginsChanged;
            } else if (mlpAnchorView.topMargin != 0) {
                mlpAnchorView.topMargin = 0;
                showStatusBar = false;
                layoutChanged = true;
            } else {
                showStatusBar = false;
                layoutChanged = false;
            }
            // The anchor's params are reassigned only when something changed, for the same
            // relayout reason as above.
            if (layoutChanged) {
                viewLayoutHelper.anchorView.setLayoutParams(mlpAnchorView);
            }
        } else {
            showStatusBar = false;
        }
        // Final visibility: VISIBLE when the anchor is shown and a status-bar view exists, GONE in
        // every other case.
        if (viewLayoutHelper.statusBarView != null) {
            viewLayoutHelper.statusBarView.setVisibility(showStatusBar ? 0 : 8);
        }
        // Example: a top inset of 63 px, a status-bar view and keepContent false give replaced
        // insets with top 0 and the original left, right and bottom. When the top is unchanged,
        // the original insets object is passed on.
        return ViewCompat.onApplyWindowInsets(view, systemWindowInsetTop != systemWindowInsetTop2
                ? windowInsets.replaceSystemWindowInsets(windowInsets.getSystemWindowInsetLeft(), systemWindowInsetTop2, windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom())
                : windowInsets);
    }

    /**
     * Sets extras on the kind 11 ContentInfo builder; this must happen before build2.
     */
    @Override
    public void setContentExtras(Bundle extras) {
        ((ContentInfo.Builder) this.target).setExtras(extras);
    }

    /**
     * Sets the link URI on the same kind 11 builder, again before build2.
     */
    @Override
    public void setContentUri(Uri linkUri) {
        ((ContentInfo.Builder) this.target).setLinkUri(linkUri);
    }

    /**
     * Handles a failed request according to kind. Most screens only call
     * AppUtils.checkNetworkConnected with their host activity. Kinds 4, 5 and 6 instead show an
     * alert with a fixed string resource, and kind 20 chooses between an inline layout and an
     * alert. type and title are logged only for kinds 5 and 20.
     */
    @Override
    public void onError(String type, String title, boolean isPlayVideo) {
        switch (this.kind) {
            case 1:
                AppUtils.checkNetworkConnected(((CoBrandedDiscountInfoActivity) this.target).activity, null);
                return;
            case 2:
                AppUtils.checkNetworkConnected(((ParkingFeeActivity) this.target).activity, null);
                return;
            case 3:
                AppUtils.checkNetworkConnected(((ParkingInfoActivity) this.target).activity, null);
                return;
            case 4: {
                SearchFeeActivity searchFeeActivity = (SearchFeeActivity) this.target;
                AppUtils.showAlertDialog(searchFeeActivity.activity, searchFeeActivity.getString(2131821980), null, null);
                return;
            }
            case 5: {
                Log.e("ReserveHistoryActivity", type + "#" + title);
                ReserveHistoryFragment historyFragment = (ReserveHistoryFragment) this.target;
                AppUtils.showAlertDialog(historyFragment.hostActivity, historyFragment.getString(2131821174), null, null);
                return;
            }
            case 6: {
                WaitingHistoryFragment waitingFragment = (WaitingHistoryFragment) this.target;
                AppUtils.showAlertDialog(waitingFragment.hostActivity, waitingFragment.getString(2131821174), null, null);
                return;
            }
            // The splash screen passes a ClickActionListener built on this dispatcher to the
            // network check, then marks itself with requestFailed.
            case 16: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                AppUtils.checkNetworkConnected(splashActivity.activity, new ClickActionListener(18, this));
                splashActivity.requestFailed = true;
                return;
            }
            case 19:
                AppUtils.checkNetworkConnected(((VeldeRelDetailActivity) this.target).activity, null);
                return;
            case 20: {
                Log.e(ReserveStoreFragment.class.getSimpleName(), type + "#" + title);
                // TextUtils.equals treats a null type as different from "0", so a null code takes
                // the alert path.
                boolean equals = TextUtils.equals(type, "0");
                ReserveStoreFragment storeFragment = (ReserveStoreFragment) this.target;
                // error code "0" shows the included layout instead of a dialog
                if (equals) {
                    ((RelativeLayout) ((IncludeBinding) storeFragment.binding.includeBinding).root).setVisibility(0);
                } else if (AppUtils.checkNetworkConnected(storeFragment.hostActivity, null)) {
                    // The alert with the server-supplied title appears only when
                    // checkNetworkConnected returns true; a false result shows nothing more here.
                    AppUtils.showAlertDialog(storeFragment.hostActivity, title, null, null);
                }
                return;
            }
            case 21:
                AppUtils.checkNetworkConnected(((GMRestaurantActivity) this.target).activity, null);
                return;
            case 22:
                AppUtils.checkNetworkConnected(((ReserveFragment) this.target).hostActivity, null);
                return;
            case 26:
                AppUtils.checkNetworkConnected(((HomeActivity) this.target).activity, null);
                return;
            // Every unlisted kind is treated as DeviceAuthActivity, and a target of any other type
            // throws ClassCastException at this cast.
            default:
                AppUtils.checkNetworkConnected(((DeviceAuthActivity) this.target).activity, null);
                return;
        }
    }

    /**
     * Accepts only an empty or null message; any other message throws IllegalStateException before
     * anything is logged. params are then recorded through recordEvent with "auto" and "_err" as
     * its first two arguments, two true flags and the current time.
     */
    @Override
    public void logError(String message, String reason, Bundle params) {
        boolean empty = TextUtils.isEmpty(message);
        ConsentEventLogger consentEventLogger = (ConsentEventLogger) this.target;
        if (!empty) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        consentEventLogger.recordEvent("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    /**
     * Bottom edge including the bottom item decoration and the bottom margin. A bottom of 300 with
     * an 8 px decoration and a 4 px margin gives 312.
     */
    @Override
    public int getDecoratedBottom(View child) {
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return child.getBottom() + ((RecyclerView.LayoutManager) this.target).getBottomDecorationHeight(child) + lp.bottomMargin;
    }

    /**
     * Retrofit success path for a suspended call. A 2xx response resumes the continuation with the
     * body, which can be null. Any other status resumes it with an HttpException built from the
     * response.
     */
    @Override
    public void onResponse(Call req, Response res) {
        boolean successful = res.isSuccessful();
        CancellableContinuation completion = (CancellableContinuation) this.target;
        if (successful) {
            completion.resumeWith(res.body());
        } else {
            completion.resumeWith(ResultKt.createFailure(new HttpException(res)));
        }
    }

    /**
     * Runs the Callable held in target on the calling thread. The Task argument is ignored.
     */
    @Override
    public Object call2(Task taskPlacement) throws Exception {
        return ((Callable) this.target).call();
    }

    /**
     * Bridges a finished Play services Task to the continuation. An exception resumes it with a
     * failure, a cancelled task cancels it with no cause, and otherwise the task's result resumes
     * it.
     */
    @Override
    public void onComplete(Task task) {
        Exception e = task.getException();
        // The exception is checked first so getResult is never reached for a failed task, where it
        // would throw.
        if (e == null) {
            if (task.isCanceled()) {
                ((CancellableContinuation) this.target).cancel(null);
            } else {
                ((CancellableContinuation) this.target).resumeWith(task.getResult());
            }
        } else {
            ((CancellableContinuation) this.target).resumeWith(ResultKt.createFailure(e));
        }
    }

    /**
     * Top edge including the top decoration and the top margin. A top of 100 with an 8 px
     * decoration and a 4 px margin gives 88.
     */
    @Override
    public int getDecoratedTop(View child) {
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int i = child.getTop();
        i -= ((RecyclerView.LayoutManager) this.target).getTopDecorationHeight(child);
        i -= lp.topMargin;
        return i;
    }

    /**
     * target must be the list of geofence request ids. client and listener arrive untyped and are
     * cast to GeofencingClient and OnCompleteListener.
     */
    @Override
    public void addGeofences(Object client, Object listener) {
        ArrayList geofenceRequestIds = (ArrayList) this.target;
        // An empty id list throws here, before the location service is asked.
        Preconditions.checkArgument(!geofenceRequestIds.isEmpty(), "Geofences must contains at least one id.");
        // The location service removes the geofences with these request ids and reports the
        // outcome to listener.
        ((GeofencingClient) client).removeGeofences(geofenceRequestIds).addOnCompleteListener((OnCompleteListener) listener);
    }

    /**
     * Handles a parsed success response according to kind. Each case casts response to the model
     * its screen expects and updates the screen held in target.
     */
    @Override
    public void onSuccess(Object response) {
        switch (this.kind) {
            case 1: {
                MemberResponse memberResponse = (MemberResponse) response;
                CoBrandedDiscountInfoActivity discountActivity = (CoBrandedDiscountInfoActivity) this.target;
                // The discount body is built from the activity's car number and the fixed value
                // "time", with the selected index as the quantity.
                MemberDiscountRegisteredBody body = new MemberDiscountRegisteredBody(discountActivity.carNumber, "time");
                body.setDiscount_quantity(discountActivity.selectedIndex);
                discountActivity.prepareRequest();
                // The listener's class name is added to pendingRequestClasses after
                // prepareRequest. onFinish for kind 1 later removes an entry by id and recomputes
                // the discount button.
                ArrayList pendingRequestClasses = discountActivity.pendingRequestClasses;
                CoBrandedDiscountCallback callbackListener = discountActivity.callbackListener;
                pendingRequestClasses.add(callbackListener.getClass().getName());
                String str = PreferenceHelper.getSelectedShop(discountActivity.activity).getCode();
                int i = -1;
                // A string switch in hash-then-equals form maps the selected shop code to 0, 1 or
                // 2, and any other code to -1. The equals calls rule out hash collisions.
                switch (str.hashCode()) {
                    case -1807785646:
                        if (str.equals("TWA2DB")) {
                            i = 0;
                        }
                        break;
                    case 2588115:
                        if (str.equals("TWA1")) {
                            i = 1;
                        }
                        break;
                    case 2588120:
                        if (str.equals("TWA6")) {
                            i = 2;
                        }
                        break;
                    default:
                        break;
                }
                // Shop TWA2DB goes through FeeApiClient, TWA1 through ParkingFeeManager and TWA6
                // through FeeApiClientV2. Each sends the same body and hands callbackListener on
                // for the reply.
                switch (i) {
                    case 0: {
                        FeeApiClient feeApiClient = FeeApiClient.getInstance();
                        com.facebook.B_2 apiCallback = new com.facebook.B_2(discountActivity.activity, callbackListener);
                        feeApiClient.execute(feeApiClient.api.registerMemberDiscount(body), apiCallback);
                        break;
                    }
                    case 1: {
                        ParkingFeeManager feeManager = ParkingFeeManager.getFeeManager();
                        com.facebook.B_2 apiCallback = new com.facebook.B_2(discountActivity.activity, callbackListener);
                        feeManager.requestData(((ParkingFeeApi) feeManager.api).registerMemberDiscount(body), apiCallback);
                        break;
                    }
                    case 2: {
                        FeeApiClientV2 feeApiClientV2 = FeeApiClientV2.getInstance();
                        com.facebook.B_2 apiCallback = new com.facebook.B_2(discountActivity.activity, callbackListener);
                        feeApiClientV2.execute(feeApiClientV2.api.registerMemberDiscount(body), apiCallback);
                        break;
                    }
                    // Any other shop code sends no discount request.
                    default:
                        break;
                }
                return;
            }
            case 2: {
                ProfileResponse profileResponse = (ProfileResponse) response;
                ParkingFeeActivity parkingFeeActivity = (ParkingFeeActivity) this.target;
                // moto_no fills pendingCode and car_no fills storeCode; the tab check below
                // decides which of the two is shown.
                parkingFeeActivity.pendingCode = profileResponse.getMoto_no();
                parkingFeeActivity.storeCode = profileResponse.getCar_no();
                // When isSecondTabDisabled is true, the pendingCode plate or its empty state is
                // shown; otherwise the storeCode plate or a different empty state. Each branch
                // tracks its own screen-name resource.
                if (parkingFeeActivity.isSecondTabDisabled()) {
                    parkingFeeActivity.trackScreen(2131822401);
                    if (!TextUtils.isEmpty(parkingFeeActivity.pendingCode)) {
                        parkingFeeActivity.showPlate(parkingFeeActivity.pendingCode);
                    } else {
                        parkingFeeActivity.showEmptyState(2131624304, 2131822007);
                    }
                } else {
                    parkingFeeActivity.trackScreen(2131822400);
                    if (!TextUtils.isEmpty(parkingFeeActivity.storeCode)) {
                        parkingFeeActivity.showPlate(parkingFeeActivity.storeCode);
                    } else {
                        parkingFeeActivity.showEmptyState(2131624302, 2131821993);
                    }
                }
                return;
            }
            case 3: {
                MemberSearchResponse memberSearchResponse = (MemberSearchResponse) response;
                ParkingInfoActivity parkingInfoActivity = (ParkingInfoActivity) this.target;
                // Navigation happens only for a parent-bound member. Otherwise an alert is shown,
                // with its title chosen by status.
                if (memberSearchResponse.isParentBinding()) {
                    // Status 0 opens ParkingBindActivity once ensureLoggedInFor approves. Status 1
                    // opens ParkingReservationActivity when the member is bound, and otherwise a
                    // two-button dialog with a ClickActionListener on this dispatcher. Any other
                    // status does nothing.
                    switch (parkingInfoActivity.status) {
                        case 0: {
                            Activity activity = parkingInfoActivity.activity;
                            if (BaseActivity.ensureLoggedInFor(activity, ParkingBindActivity.class)) {
                                Intent intent = new Intent(activity, ParkingBindActivity.class);
                                intent.setFlags(603979776);
                                activity.startActivity(intent);
                            }
                            return;
                        }
                        case 1:
                            if (memberSearchResponse.isMemberBinding()) {
                                Activity activity2 = parkingInfoActivity.activity;
                                Intent intent2 = new Intent(activity2, ParkingReservationActivity.class);
                                intent2.setFlags(603979776);
                                activity2.startActivity(intent2);
                            } else {
                                AppUtils.showTwoButtonDialog(parkingInfoActivity.activity, parkingInfoActivity.getString(2131821898), parkingInfoActivity.getString(2131821171), parkingInfoActivity.getString(2131821897), null, new ClickActionListener(8, this));
                            }
                            return;
                        default:
                            return;
                    }
                }
                String title = "";
                // A status other than 0 or 1 leaves the alert title empty.
                switch (parkingInfoActivity.status) {
                    case 0:
                        title = parkingInfoActivity.getString(2131821901);
                        break;
                    case 1:
                        title = parkingInfoActivity.getString(2131821904);
                        break;
                }
                AppUtils.showAlertDialogWithTitle(parkingInfoActivity.activity, title, parkingInfoActivity.getString(2131821900), null);
                return;
            }
            case 4: {
                SearchFeeActivity feeActivity = (SearchFeeActivity) this.target;
                // Keeps the fee response on the activity and starts a new AdapterSet, so every
                // success rebuilds the whole form rather than updating rows in place.
                feeActivity.feeResponse = (FeeResponse) response;
                feeActivity.feeAdapter = new AdapterSet();
                HeaderRow header1 = new HeaderRow(feeActivity.activity, 0);
                header1.labelView.setText(2131822028);
                header1.labelView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100560));
                header1.valueView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100561));
                header1.valueView.setText(PreferenceHelper.getSelectedShop(feeActivity.activity).getShop_name());
                ((LinearLayout) header1.container).setBackgroundResource(2131230885);
                HeaderRow header2 = new HeaderRow(feeActivity.activity, 0);
                header2.labelView.setText(2131822027);
                header2.labelView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100560));
                header2.valueView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100561));
                header2.valueView.setText(feeActivity.queryNumber);
                ((LinearLayout) header2.container).setBackgroundResource(2131230881);
                HeaderRow header3 = new HeaderRow(feeActivity.activity, 0);
                header3.labelView.setText(2131822024);
                header3.labelView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100560));
                header3.valueView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100561));
                header3.valueView.setText(feeActivity.getString(2131822023, feeActivity.feeResponse.getLocation().getFloor(), feeActivity.feeResponse.getLocation().getLot()));
                ((LinearLayout) header3.container).setBackgroundResource(2131230881);
                HeaderRow header4 = new HeaderRow(feeActivity.activity, 0);
                header4.labelView.setText(2131822012);
                header4.labelView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100560));
                header4.valueView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100561));
                header4.valueView.setText(AppUtils.convertDateFormat(AppUtils.compactDateTimeFormat, AppUtils.minuteFormat, feeActivity.feeResponse.getCome_in_time()));
                ((LinearLayout) header4.container).setBackgroundResource(2131230881);
                HeaderRow header5 = new HeaderRow(feeActivity.activity, 0);
                header5.labelView.setText(2131822015);
                header5.labelView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100560));
                header5.valueView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100561));
                header5.valueView.setText(feeActivity.getString(2131822016, Integer.valueOf(feeActivity.feeResponse.getParking_time().getDay()),
                        Integer.valueOf(feeActivity.feeResponse.getParking_time().getHour()),
                        Integer.valueOf(feeActivity.feeResponse.getParking_time().getMinute())));
                ((LinearLayout) header5.container).setBackgroundResource(2131230881);
                HeaderRow header6 = new HeaderRow(feeActivity.activity, 0);
                header6.labelView.setText(2131822017);
                header6.labelView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100560));
                header6.valueView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100561));
                header6.valueView.setText(feeActivity.getString(2131822021, String.valueOf(feeActivity.feeResponse.getDiscountTime().getPurchase())));
                ((LinearLayout) header6.container).setBackgroundResource(2131230881);
                HeaderRow header7 = new HeaderRow(feeActivity.activity, 0);
                header7.labelView.setText(2131822018);
                header7.labelView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100560));
                header7.valueView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100561));
                header7.valueView.setText(feeActivity.getString(2131822021, String.valueOf(feeActivity.feeResponse.getDiscountTime().getMember())));
                ((LinearLayout) header7.container).setBackgroundResource(2131230881);
                HeaderRow header8 = new HeaderRow(feeActivity.activity, 0);
                header8.labelView.setText(2131822019);
                header8.labelView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100560));
                header8.valueView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100561));
                header8.valueView.setText(feeActivity.getString(2131822021, String.valueOf(feeActivity.feeResponse.getTotalDiscountTime())));
                ((LinearLayout) header8.container).setBackgroundResource(2131230881);
                HeaderRow header9 = new HeaderRow(feeActivity.activity, 0);
                header9.labelView.setText(2131822022);
                header9.labelView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100560));
                header9.valueView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100282));
                header9.valueView.setText(feeActivity.getString(2131821173, String.valueOf(feeActivity.feeResponse.getActual_fee())));
                ((LinearLayout) header9.container).setBackgroundResource(2131230878);
                // The pay row is stored as both pendingCall and agreementView, so the two fields
                // refer to one object.
                InputDialogBuilder payRow = feeActivity.pendingCall = new InputDialogBuilder(feeActivity.activity, 1);
                feeActivity.agreementView = payRow;
                payRow.labelView.setText(feeActivity.getString(2131821197));
                // A positive actual fee leaves the pay row without a positive action and uses one
                // background. A fee of zero or less attaches FeeSearchClickListener and uses
                // another background.
                if (feeActivity.feeResponse.getActual_fee() > 0) {
                    feeActivity.pendingCall.setPositiveAction(null);
                    feeActivity.pendingCall.setBackgroundRes(2131230846);
                } else {
                    feeActivity.pendingCall.setPositiveAction(new FeeSearchClickListener(feeActivity, 2));
                    feeActivity.pendingCall.setBackgroundRes(2131230845);
                }
                feeActivity.pendingCall.valueView.setText(feeActivity.getString(2131821199));
                feeActivity.pendingCall.setCancelable(false);
                ((TextView) feeActivity.pendingCall.descriptionView).setText(feeActivity.getString(2131821196));
                // This section header's background depends on whether the discount list is empty.
                HeaderRow header12 = new HeaderRow(feeActivity.activity, 0);
                header12.labelView.setText(2131822020);
                header12.labelView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100560));
                ((LinearLayout) header12.container).setBackgroundResource(feeActivity.feeResponse.getDiscounts().size() == 0 ? 2131230877 : 2131230885);
                HeaderRow header13 = new HeaderRow(feeActivity.activity, 0);
                header13.labelView.setText(2131822026);
                header13.labelView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100560));
                ((LinearLayout) header13.container).setBackgroundResource(2131230885);
                HeaderRow header14 = new HeaderRow(feeActivity.activity, 0);
                header14.labelView.setText(2131822025);
                header14.labelView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100561));
                ((LinearLayout) header14.container).setBackgroundResource(2131230878);
                ActionListener listener = new ActionListener(feeActivity, 1);
                // Spacers of height 8 separate the form's groups of rows.
                ProgressHelper.addSpacer(feeActivity.activity, 8, listener, feeActivity.feeAdapter, listener);
                feeActivity.feeAdapter.add(header1);
                // Each summary row after the first is preceded by a divider built the same way,
                // with the same line height, colours and spacing.
                ActionListener listener2 = new ActionListener(feeActivity.activity, 1);
                listener2.setLineHeight(android.support.v4.media.session.a_2.m(feeActivity.activity, 1));
                listener2.line.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099679));
                listener2.rootView.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099767));
                listener2.setSpacing(android.support.v4.media.session.a_2.m(feeActivity.activity, 16));
                feeActivity.feeAdapter.add(listener2);
                feeActivity.feeAdapter.add(header2);
                ActionListener listener3 = new ActionListener(feeActivity.activity, 1);
                listener3.setLineHeight(android.support.v4.media.session.a_2.m(feeActivity.activity, 1));
                listener3.line.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099679));
                listener3.rootView.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099767));
                listener3.setSpacing(android.support.v4.media.session.a_2.m(feeActivity.activity, 16));
                feeActivity.feeAdapter.add(listener3);
                feeActivity.feeAdapter.add(header3);
                ActionListener listener4 = new ActionListener(feeActivity.activity, 1);
                listener4.setLineHeight(android.support.v4.media.session.a_2.m(feeActivity.activity, 1));
                listener4.line.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099679));
                listener4.rootView.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099767));
                listener4.setSpacing(android.support.v4.media.session.a_2.m(feeActivity.activity, 16));
                feeActivity.feeAdapter.add(listener4);
                feeActivity.feeAdapter.add(header4);
                ActionListener listener5 = new ActionListener(feeActivity.activity, 1);
                listener5.setLineHeight(android.support.v4.media.session.a_2.m(feeActivity.activity, 1));
                listener5.line.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099679));
                listener5.rootView.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099767));
                listener5.setSpacing(android.support.v4.media.session.a_2.m(feeActivity.activity, 16));
                feeActivity.feeAdapter.add(listener5);
                feeActivity.feeAdapter.add(header5);
                ActionListener listener6 = new ActionListener(feeActivity.activity, 1);
                listener6.setLineHeight(android.support.v4.media.session.a_2.m(feeActivity.activity, 1));
                listener6.line.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099679));
                listener6.rootView.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099767));
                listener6.setSpacing(android.support.v4.media.session.a_2.m(feeActivity.activity, 16));
                feeActivity.feeAdapter.add(listener6);
                feeActivity.feeAdapter.add(header6);
                ActionListener listener7 = new ActionListener(feeActivity.activity, 1);
                listener7.setLineHeight(android.support.v4.media.session.a_2.m(feeActivity.activity, 1));
                listener7.line.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099679));
                listener7.rootView.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099767));
                listener7.setSpacing(android.support.v4.media.session.a_2.m(feeActivity.activity, 16));
                feeActivity.feeAdapter.add(listener7);
                feeActivity.feeAdapter.add(header7);
                ActionListener listener8 = new ActionListener(feeActivity.activity, 1);
                listener8.setLineHeight(android.support.v4.media.session.a_2.m(feeActivity.activity, 1));
                listener8.line.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099679));
                listener8.rootView.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099767));
                listener8.setSpacing(android.support.v4.media.session.a_2.m(feeActivity.activity, 16));
                feeActivity.feeAdapter.add(listener8);
                feeActivity.feeAdapter.add(header8);
                ActionListener listener9 = new ActionListener(feeActivity.activity, 1);
                listener9.setLineHeight(android.support.v4.media.session.a_2.m(feeActivity.activity, 1));
                listener9.line.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099679));
                listener9.rootView.setBackgroundColor(ContextCompat.getColor(feeActivity.activity, 2131099767));
                listener9.setSpacing(android.support.v4.media.session.a_2.m(feeActivity.activity, 16));
                feeActivity.feeAdapter.add(listener9);
                feeActivity.feeAdapter.add(header9);
                ActionListener listener10 = new ActionListener(feeActivity, 1);
                ProgressHelper.addSpacer(feeActivity.activity, 8, listener10, feeActivity.feeAdapter, listener10);
                // Final row order: spacer, the nine summary rows with dividers, spacer, pay row,
                // spacer, the discount header and one row per discount, spacer, then the last two
                // header rows.
                feeActivity.feeAdapter.add(feeActivity.pendingCall);
                ActionListener listener11 = new ActionListener(feeActivity, 1);
                ProgressHelper.addSpacer(feeActivity.activity, 8, listener11, feeActivity.feeAdapter, listener11);
                feeActivity.feeAdapter.add(header12);
                // Example: three discounts add three rows, and only the last gets the closing
                // background. An empty list adds no rows.
                if (!feeActivity.feeResponse.getDiscounts().isEmpty() && feeActivity.feeResponse.getDiscounts().size() > 0) {
                    for (int i4 = 0; i4 < feeActivity.feeResponse.getDiscounts().size(); i4++) {
                        HeaderRow header15 = new HeaderRow(feeActivity.activity, 0);
                        String label = (String) feeActivity.feeResponse.getDiscounts().get(i4);
                        header15.labelView.setText(label);
                        header15.labelView.setTextColor(ContextCompat.getColor(feeActivity.activity, 2131100561));
                        if (i4 == feeActivity.feeResponse.getDiscounts().size() - 1) {
                            ((LinearLayout) header15.container).setBackgroundResource(2131230878);
                        } else {
                            ((LinearLayout) header15.container).setBackgroundResource(2131230881);
                        }
                        feeActivity.feeAdapter.add(header15);
                    }
                }
                ActionListener listener12 = new ActionListener(feeActivity, 1);
                ProgressHelper.addSpacer(feeActivity.activity, 8, listener12, feeActivity.feeAdapter, listener12);
                feeActivity.feeAdapter.add(header13);
                // The adapter is assigned to the form view only after every row is added, so the
                // finished list appears in one step.
                feeActivity.feeAdapter.add(header14);
                ((FormView) feeActivity.binding.formView).setAdapter(feeActivity.feeAdapter);
                return;
            }
            case 5: {
                // Saves the member id on the fragment and in preferences, then requests the
                // history.
                String memberId = ((MemberIdResponse) response).getMember_id();
                ReserveHistoryFragment historyFragment = (ReserveHistoryFragment) this.target;
                historyFragment.providerId = memberId;
                PreferenceHelper.saveMemberId(historyFragment.hostActivity, memberId);
                historyFragment.requestHistory();
                return;
            }
            case 6: {
                // The response body is not read; a successful call alone opens a dialog whose
                // button uses a ClickActionListener on this dispatcher.
                Object res = response;
                WaitingHistoryFragment waitingFragment = (WaitingHistoryFragment) this.target;
                AppUtils.showAlertDialogWithButton(waitingFragment.hostActivity, waitingFragment.getString(2131821188), waitingFragment.getString(2131822778), waitingFragment.getString(2131822780), new ClickActionListener(12, this));
                return;
            }
            case 16: {
                // A non-empty city list is serialized with Gson into the city_pref preferences
                // under city_list. An empty list keeps whatever was stored before.
                OLResponse cityListRes = (CityListResponse) response;
                boolean empty = cityListRes.isEmpty();
                SplashActivity splashActivity = (SplashActivity) this.target;
                if (!empty) {
                    Context context = splashActivity.activity;
                    List data = (List) cityListRes.getData();
                    SharedPreferences.Editor editor = context.getSharedPreferences("city_pref", 0).edit();
                    editor.putString("city_list", new com.google.gson.Gson().toJson(data));
                    editor.apply();
                }
                // Registers a pending task name before authentication starts. onFinish for kind 16
                // removes an entry and calls goHomeIfReady.
                splashActivity.pendingTasks.add(splashActivity.permissionCallback.getClass().getName());
                AuthManager.getInstance().authenticate(splashActivity, new SplashStepListener(splashActivity, 0));
                return;
            }
            case 19: {
                // The wallet id from the exchange is bound into the DialogChoiceListener together
                // with the three option strings.
                String walletId = ((CouponExchangeResponse) response).getWallet_id();
                String[] options = new String[3];
                VeldeRelDetailActivity pointActivity = (VeldeRelDetailActivity) this.target;
                options[0] = pointActivity.getString(2131822138);
                options[1] = pointActivity.getString(2131822136);
                options[2] = pointActivity.getString(2131822135);
                AppUtils.showListDialog(pointActivity.activity, pointActivity.getString(2131822137), options, new DialogChoiceListener(pointActivity, 7, walletId));
                return;
            }
            case 20: {
                ReserveStoreListResponse storeListResponse = (ReserveStoreListResponse) response;
                ((ReserveStoreFragment) this.target).shopButtons.addAll(storeListResponse.getBranches());
                return;
            }
            case 21: {
                // Only the first page's list is used; it is sorted in place with
                // SortComparator(12) before going to the banner adapter. With no data, the banner
                // is cleared with an empty list.
                List<PageListInfo> data = ((PageListResponse) response).getData();
                boolean isEmpty = CollectionUtils.isEmpty(data);
                GMRestaurantActivity restaurantActivity = (GMRestaurantActivity) this.target;
                if (isEmpty) {
                    restaurantActivity.bannerAdapter.updateItems(new ArrayList<>());
                } else {
                    List listData = data.get(0).getPage_list();
                    Collections.sort(listData, new SortComparator(12));
                    restaurantActivity.bannerAdapter.updateItems(listData);
                }
                if (((ArrayList) restaurantActivity.bannerAdapter.items).size() > 0) {
                    restaurantActivity.binding.emptyView.setVisibility(0);
                } else {
                    restaurantActivity.binding.emptyView.setVisibility(8);
                }
                return;
            }
            // A stored member id lets the fragment go straight to requestWaitingInfo. Without one,
            // a loading tag is added and the member id is fetched first, with a DispatchingHandler
            // of kind 27 taking the reply.
            case 22: {
                ReserveFragment reserveFragment = (ReserveFragment) this.target;
                reserveFragment.profile = (ProfileResponse) response;
                if (TextUtils.isEmpty(PreferenceHelper.getMemberId(reserveFragment.hostActivity))) {
                    reserveFragment.addLoadingTag("performGetMemberIdRequest");
                    MemberIdBody body2 = new MemberIdBody(PreferenceHelper.getUserToken(reserveFragment.hostActivity));
                    MemberRepository.getInstance().getMemberId(body2, new com.facebook.B_2(reserveFragment.hostActivity, new DispatchingHandler(27, reserveFragment)));
                } else {
                    reserveFragment.requestWaitingInfo();
                }
                return;
            }
            case 26: {
                // Only the first popup ad is used; null or empty data shows nothing.
                PopupAdResponse popupAdResponse = (PopupAdResponse) response;
                if (popupAdResponse.getData() != null && !popupAdResponse.getData().isEmpty()) {
                    BaseActivity context = ((HomeActivity) this.target).activity;
                    PopupAdInfo info = (PopupAdInfo) popupAdResponse.getData().get(0);
                    // The TagDao holds the context, ad info and dialog that the three
                    // PopupAdClickListener instances share; the instances are told apart by 0, 1
                    // and 2.
                    TagDao popupAdDialog = new TagDao();
                    popupAdDialog.context = context;
                    popupAdDialog.popupAdInfo = info;
                    Dialog dialog = new Dialog(context, 2131886379);
                    popupAdDialog.dialog = dialog;
                    View view = View.inflate(context, 2131493232, null);
                    View firstButton = (ImageView) view.findViewById(2131296451);
                    ImageView imageView = (ImageView) view.findViewById(2131296866);
                    View secondButton = (ImageView) view.findViewById(2131296865);
                    dialog.setContentView(view);
                    firstButton.setOnClickListener(new PopupAdClickListener(popupAdDialog, 1));
                    secondButton.setOnClickListener(new PopupAdClickListener(popupAdDialog, 2));
                    // The null check guards the image load and the show. With a null first entry
                    // the dialog is built but never shown.
                    if (info != null) {
                        PreferenceHelper.loadImage(context, imageView, info.getImg());
                        imageView.setOnClickListener(new PopupAdClickListener(popupAdDialog, 0));
                        // isShowing prevents a second show call on a dialog that is already
                        // visible.
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    }
                }
                return;
            }
            // Unlisted kinds are treated as DeviceAuthActivity: the message view shows the mobile
            // number from the resend response inside a formatted string.
            default: {
                ResendVerifyResponse resendVerifyResponse = (ResendVerifyResponse) response;
                DeviceAuthActivity deviceAuthActivity = (DeviceAuthActivity) this.target;
                deviceAuthActivity.binding.messageView.setText(deviceAuthActivity.getString(2131820934, resendVerifyResponse.getMobile()));
                return;
            }
        }
    }

    /**
     * A network or conversion failure reported by Retrofit resumes the continuation with the
     * throwable as a failed result.
     */
    @Override
    public void onFailure(Call req, Throwable err) {
        ((CancellableContinuation) this.target).resumeWith(ResultKt.createFailure(err));
    }

    /**
     * Clears loading state after a request ends, according to kind. It hides progress, removes a
     * loading tag, or drops itemId from a pending collection and then refreshes dependent views.
     * Kind 26 does nothing.
     */
    @Override
    public void onFinish(String itemId) {
        switch (this.kind) {
            case 1: {
                CoBrandedDiscountInfoActivity discountActivity = (CoBrandedDiscountInfoActivity) this.target;
                // Drops the finished id, then recomputes the discount button from the remaining
                // state.
                discountActivity.pendingRequestClasses.remove(itemId);
                CoBrandedDiscountInfoActivity.updateDiscountButton(discountActivity);
                return;
            }
            case 2:
                ((ParkingFeeActivity) this.target).hideProgress();
                return;
            case 3:
                ((ParkingInfoActivity) this.target).hideProgress();
                return;
            case 4: {
                SearchFeeActivity feeActivity = (SearchFeeActivity) this.target;
                ((SwipeRefreshLayout) feeActivity.binding.refreshLayout).setRefreshing(false);
                // Stops both the pull-to-refresh indicator and the progress view.
                feeActivity.hideProgress();
                return;
            }
            case 5: {
                ReserveHistoryFragment historyFragment = (ReserveHistoryFragment) this.target;
                // Drops the finished id before regrouping the history.
                historyFragment.pendingRequests.remove(itemId);
                ReserveHistoryFragment.groupByType(historyFragment);
                return;
            }
            case 6:
                ((WaitingHistoryFragment) this.target).hideProgress();
                return;
            case 16: {
                SplashActivity splashActivity = (SplashActivity) this.target;
                // Splash navigation waits on pendingTasks, and goHomeIfReady is retried after each
                // removal.
                splashActivity.pendingTasks.remove(itemId);
                splashActivity.goHomeIfReady();
                return;
            }
            case 19:
                ((VeldeRelDetailActivity) this.target).removeLoadingTag("performCouponExchangeRequest");
                return;
            case 20: {
                ReserveStoreFragment storeFragment = (ReserveStoreFragment) this.target;
                // Drops the finished id before the shop list is refreshed from the branches added
                // in onSuccess.
                storeFragment.pendingRequests.remove(itemId);
                ReserveStoreFragment.refreshShopList(storeFragment);
                return;
            }
            case 21:
                ((GMRestaurantActivity) this.target).removeLoadingTag("performPageListAppRestaurantRequestRequest");
                return;
            case 22:
                ((ReserveFragment) this.target).removeLoadingTag("performGetProfileRequest");
                return;
            case 26:
                return;
            default:
                ((DeviceAuthActivity) this.target).hideProgress();
                return;
        }
    }

    /**
     * Passes iconId to ContentInfo.Builder.setFlags on the kind 11 builder; this must happen
     * before build2.
     */
    @Override
    public void setIcon(int iconId) {
        ((ContentInfo.Builder) this.target).setFlags(iconId);
    }
}
