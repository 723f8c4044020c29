/*
 * A single class whose int kind, fixed by the constructor, chooses which of many separate callback
 * behaviours runs against the object held in target. Some constructors build target themselves: a
 * migration map, Facebook access-token preferences, an OkHttp connection pool, a Bundle copy or an
 * InputContentInfoCompat. Others store the object they are given. Most interface methods cast
 * target to the one type they expect, so an instance must only get calls that match how it was
 * built; a mismatch fails with ClassCastException. onSuccess, onError and onFinish switch on kind
 * to update one activity or fragment per kind, while the Bundle and analytics methods chain into
 * each other.
 */
package app.dispatch2;

import account.CoBrandedCardChecker;
import app.adapter.ParkingDialogListener;
import app.adapter.SortComparator;
import analytics.AnalyticsController;
import analytics.AnalyticsParams;
import analytics.AnalyticsService;
import analytics.ApiCallbackHolder;
import okhttp3.internal.connection.RealConnectionPool;
import analytics.SessionState;
import app.session.IncludeBinding;
import callbacks.WebUrlCallback;
import clicks.ActionClickListener;
import components.ComponentFactory;
import app.dialog.ActionCallback;
import app.stream.ItemFilter;
import app.api2.ApiHelper;
import app.click.FoodStoreFragment;
import functions.Factory;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import inject.InstanceProvider;
import app.session.IncludeBinding;
import app.setting.listeners.MultiActionClickListener;
import collection.CollectionUtils;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import api.FeeApiClient;
import app.network.ParkingFeeManager;
import app.network.ParkingFeeApi;
import remote.FeeApiClientV2;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;
import prefs.AppSettings;
import app.ui.reservation.ReserveHistoryFragment;
import runtime.Component;
import runtime.Dependency;
import com.facebook.internal.Validate;
import com.annimon.stream.Stream;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.room.migration.Migration;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import suspend.ActionDispatcherCallback;
import app.suspend.ExceptionHandler;
import app.tag.TagPresenter;
import okhttp3.internal.concurrent.TaskRunner;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.ui4.MultiTypeAdapter;
import app.ui4.PagerState;
import app.ui4.RedeemPagerAdapter;
import app.member.ui.WalletCardFragment;
import app.member.ui.WalletClickListener;

import com.facebook.B_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.alnovik.welravio.taglist.WelraVioHomeActivity;
import com.ortiz.touchview.TouchImageView;
import com.pelteno.insider.InsiderCallback;
import com.pelteno.insider.InsiderCallbackType;
import com.viewpagerindicator.CirclePageIndicator;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.activity.RegisterDetailActivity;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.MemberBonusActivity;
import com.ixvovo.globalmall.model.food.FoodListBody;
import com.ixvovo.globalmall.model.food.Foodtype;
import com.ixvovo.globalmall.model.food.FoodtypeListResponse;
import com.ixvovo.globalmall.model.local.CardListCallback;
import com.ixvovo.globalmall.model.member.CoBrandedCardSearchResponse;
import com.ixvovo.globalmall.model.member.PointInfo;
import com.ixvovo.globalmall.model.member.PointRecordResponse;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.parkingfee.CreateTransactionResponse;
import com.ixvovo.globalmall.model.parkingfee.TransactionFinishResponse;
import com.ixvovo.globalmall.model.reservation.ReserveStoreInformationResponse;
import com.ixvovo.globalmall.model.rifartek.GetRestaurantResponse;
import com.ixvovo.globalmall.model.rifartek.MemberCourseInfo;
import com.ixvovo.globalmall.model.rifartek.MemberCourseResponse;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;
import com.ixvovo.globalmall.park.ParkingBindActivity;
import com.ixvovo.globalmall.park.ParkingFeeActivity;
import com.ixvovo.globalmall.park.ParkingTicketDetailActivity;
import com.ixvovo.globalmall.park.SearchFeeActivity;
import com.ixvovo.globalmall.setting.AccountDeleteActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Each interface method has a single body; methods that ignore kind, such as onCloseMenu,
 * cardList, get or construct, cast target directly, so only the constructor used decides whether
 * those calls can succeed.
 */
public final class ActionDispatcher implements ResponseCallback, Callback, ActionCallback, ExceptionHandler, ObjectConstructor, InsiderCallback, AccessibilityViewCommand, MenuPresenter.Callback, CardListCallback, javax.inject.Provider {
    /**
     * volatile lets getInstance's double-checked locking publish a fully built instance, target
     * included, to other threads.
     */
    public static volatile ActionDispatcher sInstance;
    // Selects which of the shared behaviours this instance performs on target.
    public final int kind;
    /**
     * Not final because getInstance assigns it after construction; its runtime type depends
     * entirely on the constructor and kind used.
     */
    public Object target;

    /**
     * Stores target as given. The result callbacks expect kinds 2, 3, 4, 5, 6, 15, 22, 23 and 26
     * to carry the matching screen or checker object, and send every other kind down their
     * MemberBonusActivity branch.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Keeps holder.callback rather than the holder; onResponse and onFailure cast target to a
     * Retrofit Callback, so that field must hold one when those methods are used.
     */
    public ActionDispatcher(ApiCallbackHolder holder) {
        this.kind = 12;
        this.target = holder.callback;
    }

    /**
     * Only the TouchImageView is stored as target; the layout argument is not kept.
     */
    public ActionDispatcher(RelativeLayout layout, TouchImageView view) {
        this.kind = 16;
        this.target = view;
    }

    /**
     * handle passes its argument to this factory's create and returns the result.
     */
    public ActionDispatcher(Factory factory) {
        this.kind = 17;
        this.target = factory;
    }

    /**
     * Only kinds 1, 18 and 24 build a target here; any other kind leaves target null until
     * something assigns it, as getInstance does for kind 0.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // addMigrations expects this map: start version to a TreeMap of end version to
                // migration.
                this.target = new LinkedHashMap<>();
                break;
            case 18:
                java.util.Set loggingBehaviors = com.facebook.FacebookSdk.getLoggingBehaviors();
                // Validate.sdkInitialized throws when the Facebook SDK has not been initialised,
                // so the application context below is only read after initialisation; mode 0 is
                // Context.MODE_PRIVATE.
                Validate.sdkInitialized();
                SharedPreferences sharedPreferences = com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                this.target = sharedPreferences;
                break;
            case 24:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                // The pool keeps at most 5 idle connections, each for up to 5 minutes, and
                // schedules its cleanup on OkHttp's shared TaskRunner.
                this.target = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, timeUnit);
                break;
        }
    }

    /**
     * getString, getBoolean, getInteger, getJSONArray, getLocalizedString and analyticsParams all
     * read this copied Bundle, so later puts into the caller's Bundle are not seen by them.
     */
    public ActionDispatcher(Bundle bundle) {
        this.kind = 8;
        this.target = new Bundle(bundle);
    }

    /**
     * kind 14; the three arguments are the content URI, its description and a link URI, passed
     * straight through.
     */
    public ActionDispatcher(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 14;
        // InputContentInfoCompat uses the platform InputContentInfo from API level 25 upward.
        this.target = new InputContentInfoCompat(uri, clipDescription, uri2);
    }

    /**
     * The outer null test skips locking once the instance exists; the second test inside the lock
     * stops two racing threads from each creating one.
     */
    public static ActionDispatcher getInstance() {
        if (sInstance == null) {
            synchronized (ActionDispatcher.class) {
                if (sInstance == null) {
                    ActionDispatcher actionDispatcher = new ActionDispatcher(0);
                    // target is filled before the instance is written to sInstance, so no thread
                    // reading the volatile field sees the kind-0 instance with a null target.
                    actionDispatcher.target = new ConcurrentHashMap<>();
                    sInstance = actionDispatcher;
                }
            }
        }
        return sInstance;
    }

    public static boolean isFcmNotification(Bundle bundle) {
        // True when "gcm.n.e" or its long form "gcm.notification.e" is exactly "1"; for example
        // "true" or "01" gives false. The bundle must be non-null.
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static String stripGcmPrefix(String str) {
        // Drops the six-character "gcm.n." prefix for log messages: "gcm.n.title" becomes "title",
        // while "gcm.notification.title" is returned unchanged.
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean closeAll) {
        ((IncludeBinding) this.target).closeActionMenu(menuBuilder);
    }

    @Override
    public final void addList(String str) {
        ((WalletCardFragment) this.target).addCard(str);
    }

    public final void addMigrations(Migration... migrationArr) {
        // A null array fails the Kotlin null check before anything is stored.
        Intrinsics.checkNotNullParameter(migrationArr, "migrations");
        for (Migration migration : migrationArr) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
            // Every migration registered here goes from version 1 to version 2.
            Integer startVersion = 1;
            // Gets or creates the inner TreeMap under start version 1, which keeps end versions in
            // ascending order.
            Object obj = linkedHashMap.get(startVersion);
            if (obj == null) {
                obj = new TreeMap<>();
                linkedHashMap.put(startVersion, obj);
            }
            TreeMap treeMap = (TreeMap) obj;
            // Each migration is stored under end version 2, so within one call a later element
            // replaces an earlier one: passing A then B leaves only B and logs one warning naming
            // A and B.
            if (treeMap.containsKey(2)) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(2)) + " with " + migration);
            }
            treeMap.put(2, migration);
        }
    }

    @Override
    public final void perform() {
        // Kotlin-style access to a late-initialised property: a null presenter makes Intrinsics
        // throw UninitializedPropertyAccessException, so the throw null after it is never reached.
        TagPresenter tagPresenter = ((WelraVioHomeActivity) this.target).presenter;
        if (tagPresenter != null) {
            tagPresenter.refresh();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public final void cardList(List list) {
        // Emptiness is computed before the isAdded check, but nothing is shown until the fragment
        // is confirmed attached.
        boolean empty = CollectionUtils.isEmpty(list);
        Object obj = this.target;
        // A list that comes back after the user has turned to the other tab is dropped.
        if (!((WalletCardFragment) obj).isAdded()) {
            return;
        }
        if (!empty) {
            int viewType = ((WalletCardInfo) list.get(0)).getViewType();
            WalletCardFragment walletCardFragment = (WalletCardFragment) obj;
            // Only the first card's view type is checked; a first card with view type 123 shows
            // the same empty state as an empty list, whatever follows it.
            if (viewType == 123) {
                WalletCardFragment.showEmptyState(walletCardFragment);
                return;
            }
            // The filtered list from ItemFilter(27) replaces cards before either branch below
            // runs, so both the card view and the not-supported view leave cards holding the new
            // data.
            walletCardFragment.cards = (ArrayList) Stream.of(list).filter(new ItemFilter(27)).toList();
            if (walletCardFragment.enabled) {
                walletCardFragment.showCards();
            } else {
                // With enabled off, the message and OK button become visible (0), the side buttons
                // invisible (4) so they still take space, and content and footer gone (8).
                walletCardFragment.binding.messageText.setVisibility(0);
                walletCardFragment.binding.confirmButton.setVisibility(0);
                walletCardFragment.binding.messageText.setText(walletCardFragment.getString(R.string.alert_not_support_tip_title));
                walletCardFragment.binding.confirmButton.setText(walletCardFragment.getString(R.string.common_text_ok));
                walletCardFragment.binding.confirmButton.setOnClickListener(new WalletClickListener(walletCardFragment, 4));
                walletCardFragment.binding.leftButton.setVisibility(4);
                walletCardFragment.binding.rightButton.setVisibility(4);
                walletCardFragment.binding.contentView.setVisibility(8);
                walletCardFragment.binding.footerView.setVisibility(8);
                walletCardFragment.binding.leftButton.setOnClickListener(new MultiActionClickListener(8));
            }
        } else {
            WalletCardFragment.showEmptyState((WalletCardFragment) obj);
        }
    }

    public final boolean getBoolean(String str) {
        // Accepts "1" or any case of "true"; a missing key, "0", "yes" or "TRUE " with a space
        // gives false.
        String value = getString(str);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    @Override
    public final void doAction(JSONObject jSONObject, InsiderCallbackType insiderCallbackType) {
        InsiderEventTracker insiderEventTracker = (InsiderEventTracker) this.target;
        try {
            switch (insiderCallbackType) {
                case NOTIFICATION_OPEN:
                    insiderEventTracker.getClass();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.toString();
            insiderEventTracker.getClass();
        }
    }

    /**
     * Moves the pager one page forward only when user input is on. Always reports the action as
     * handled.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // The next index is taken from the view passed in, while the page change and the
        // user-input check use target.
        int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) this.target;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(nextItem, true);
        }
        return true;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        // Passes the submenu to the window callback only when one exists; the method reports true
        // in both cases.
        Window.Callback callback = ((IncludeBinding) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menuBuilder);
        }
        return true;
    }

    public final Integer getInteger(String str) {
        // Missing or empty values give null without a log; a value Integer.parseInt rejects, such
        // as "12a" or " 12", gives null and a warning naming the key without its "gcm.n." prefix.
        String value = getString(str);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.valueOf(Integer.parseInt(value));
            } catch (NumberFormatException unused) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(str) + "(" + value + ") into an int");
                return null;
            }
        }
        return null;
    }

    public final JSONArray getJSONArray(String str) {
        // Same pattern as getInteger: empty gives null silently, while text that is not a JSON
        // array, for example "{}", logs a warning and gives null.
        String value = getString(str);
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException unused) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(str) + ": " + value + ", falling back to default");
                return null;
            }
        }
        return null;
    }

    /**
     * str is the package searched for the string resource and str2 the notification key. A literal
     * value under the key wins; otherwise key+"_loc_key" names a resource and key+"_loc_args"
     * gives its format arguments. Example: "gcm.n.body_loc_key" = "count_text" with resource
     * "Count %1$s" and "gcm.n.body_loc_args" = ["7"] returns "Count 7".
     */
    public final String getLocalizedString(Resources resources, String str, String str2) {
        String value = getString(str2);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        // The suffixed key still starts with "gcm.n." when the base key does, so getString also
        // tries its "gcm.notification." form.
        String locKey = getString(str2.concat("_loc_key"));
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", str);
        // getIdentifier returns 0 when no string of that name exists in the package; the caller
        // then gets null and uses its own default.
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(str2.concat("_loc_key")) + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        JSONArray locArgs = getJSONArray(str2.concat("_loc_args"));
        String[] strArr = null;
        if (locArgs != null) {
            int length = locArgs.length();
            strArr = new String[length];
            for (int index = 0; index < length; index++) {
                // optString turns each element into text, so [1, "a"] becomes {"1", "a"}; a
                // missing or invalid args array leaves strArr null and the resource is read
                // without formatting.
                strArr[index] = locArgs.optString(index);
            }
        }
        if (strArr == null) {
            return resources.getString(identifier);
        }
        try {
            // A resource with more placeholders than arguments, such as "%1$s %2$s" with one arg,
            // throws MissingFormatArgumentException, which is logged and turned into null.
            return resources.getString(identifier, strArr);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(str2) + ": " + Arrays.toString(strArr) + " Default value will be used.", e);
            return null;
        }
    }

    @Override
    public final void onError(String code, String message, boolean flag) {
        // Most kinds only run AppUtils.checkNetwork on the target's activity; kinds 3 and 5 also
        // show the server message, but only when checkNetwork returns true.
        switch (this.kind) {
            case 2: {
                int requestCode = ParkingBindActivity.REQUEST_CODE;
                AppUtils.checkNetwork(((ParkingBindActivity) this.target).activity, null);
                return;
            }
            case 3: {
                int requestCode = ParkingFeeActivity.REQUEST_CODE;
                BaseActivity parkingFeeActivity = (ParkingFeeActivity) this.target;
                if (AppUtils.checkNetwork(parkingFeeActivity.activity, null)) {
                    AppUtils.showMessage(parkingFeeActivity.activity, message, null, null);
                }
                return;
            }
            case 4: {
                int requestCode = ParkingTicketDetailActivity.REQUEST_CODE;
                AppUtils.checkNetwork(((ParkingTicketDetailActivity) this.target).activity, null);
                return;
            }
            case 5: {
                int requestCode = SearchFeeActivity.REQUEST_CODE;
                BaseActivity searchFeeActivity = (SearchFeeActivity) this.target;
                if (AppUtils.checkNetwork(searchFeeActivity.activity, null)) {
                    AppUtils.showMessage(searchFeeActivity.activity, message, null, null);
                }
                return;
            }
            case 6: {
                // Kind 6 logs code and message joined by "#" and then shows a fixed resource
                // string instead of the server message.
                Log.e("ReserveHistoryActivity", code + "#" + message);
                ReserveHistoryFragment reserveHistoryFragment = (ReserveHistoryFragment) this.target;
                AppUtils.showMessage(reserveHistoryFragment.activity, reserveHistoryFragment.getString(R.string.common_info_redeem_code), null, null);
                return;
            }
            case 15: {
                int requestCode = RegisterDetailActivity.REQUEST_CODE;
                AppUtils.checkNetwork(((RegisterDetailActivity) this.target).activity, null);
                return;
            }
            case 22: {
                AppUtils.checkNetwork(((FoodStoreFragment) this.target).activity, null);
                return;
            }
            case 23: {
                int requestCode = GMRestaurantActivity.REQUEST_CODE;
                AppUtils.checkNetwork(((GMRestaurantActivity) this.target).activity, null);
                return;
            }
            case 26: {
                AppUtils.checkNetwork((Context) ((CoBrandedCardChecker) this.target).context, null);
                return;
            }
            // Any kind without a case, not only the member-bonus one, casts target to
            // MemberBonusActivity here.
            default: {
                int requestCode = MemberBonusActivity.REQUEST_CODE;
                AppUtils.checkNetwork(((MemberBonusActivity) this.target).activity, null);
                return;
            }
        }
    }

    public final String getString(String str) {
        Bundle bundle = (Bundle) this.target;
        // Fallback applies only when the key is absent and starts with "gcm.n.": "gcm.n.title"
        // missing but "gcm.notification.title" present reads the latter; if neither exists the
        // original key is read and gives null.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String replace = !str.startsWith("gcm.n.") ? str : str.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(replace)) {
                str = replace;
            }
        }
        return bundle.getString(str);
    }

    @Override
    public final Object get() {
        // Each call builds a new Component; the constructor takes the providers first (source,
        // store, scheduler, clock), then the two dependencies, then the settings, which is not the
        // order the fields are read here.
        ComponentFactory componentFactory = (ComponentFactory) this.target;
        InstanceProvider sourceProvider = (InstanceProvider) componentFactory.sourceProvider;
        Dependency primaryDependency = (Dependency) componentFactory.primaryDependency;
        Dependency secondaryDependency = (Dependency) componentFactory.secondaryDependency;
        InstanceProvider storeProvider = (InstanceProvider) componentFactory.storeProvider;
        InstanceProvider schedulerProvider = (InstanceProvider) componentFactory.schedulerProvider;
        InstanceProvider clockProvider = (InstanceProvider) componentFactory.clockProvider;
        AppSettings appSettings = (AppSettings) componentFactory.settings;
        return new Component(sourceProvider, storeProvider, schedulerProvider, clockProvider, primaryDependency, secondaryDependency, appSettings);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ((Callback) this.target).onResponse(call, response);
    }

    public final Bundle analyticsParams() {
        // Copies first and removes from the copy while looping over the original keys, so the loop
        // never changes the set it walks and target keeps every key.
        Bundle bundle = (Bundle) this.target;
        Bundle bundle2 = new Bundle(bundle);
        for (String str : bundle.keySet()) {
            // Keeps only "from" and keys starting with "google.c.a."; for example
            // "google.c.a.c_id" and "from" stay while "gcm.n.title" is removed.
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle2.remove(str);
            }
        }
        return bundle2;
    }

    @Override
    public final Object handle(ActionDispatcherCallback actionDispatcherCallback) {
        return ((Factory) this.target).create(actionDispatcherCallback);
    }

    @Override
    public final Object construct() {
        Class cls = (Class) this.target;
        try {
            return UnsafeAllocator.INSTANCE.newInstance(cls);
        } catch (Exception e) {
            // Any allocation failure is rethrown unchecked with the class name and the cause
            // attached.
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override
    public final void removeList(String str) {
        ((WalletCardFragment) this.target).removeCard(str);
    }

    @Override
    public final void onSuccess(Object response) {
        switch (this.kind) {
            case 2: {
                ProfileResponse profileResponse = (ProfileResponse) response;
                ParkingBindActivity parkingBindActivity = (ParkingBindActivity) this.target;
                ((EditText) parkingBindActivity.carBinding.input).setText(profileResponse.getCar_no().toUpperCase());
                ((EditText) parkingBindActivity.motoBinding.input).setText(profileResponse.getMoto_no().toUpperCase());
                return;
            }
            case 3: {
                String transactionId = ((CreateTransactionResponse) response).getTransaction_id();
                int requestCode = ParkingFeeActivity.REQUEST_CODE;
                ParkingFeeActivity parkingFeeActivity = (ParkingFeeActivity) this.target;
                // Loading is dismissed before the mall check, so it is hidden even when no payment
                // request follows.
                parkingFeeActivity.dismissLoading();
                String code = PreferenceHelper.getCurrentMall(parkingFeeActivity.activity).getCode();
                // getClass throws NullPointerException when the mall code is null, before the
                // switch uses it.
                code.getClass();
                WebUrlCallback webUrlCallback = parkingFeeActivity.webUrlCallback;
                int mallType = 1;
                // The mall code selects the payment gateway. "TWA2DB" uses FeeApiClient, "TWA1" uses
                // ParkingFeeManager and "TWA6" uses FeeApiClientV2. Any other code sends no payment
                // request, although loading has already been dismissed.
                switch (code) {
                    case "TWA2DB":
                        mallType = 0;
                        break;
                    case "TWA1":
                        break;
                    case "TWA6":
                        mallType = 2;
                        break;
                    default:
                        mallType = -1;
                        break;
                }
                // The three branches send the same finishTransaction call with the transaction id
                // and the original and actual fee, differing only in the client object and its
                // enqueue or requestData method.
                switch (mallType) {
                    case 0: {
                        FeeApiClient parkingApi = FeeApiClient.getInstance();
                        int origin_fee = parkingFeeActivity.feeInfo.getOrigin_fee();
                        int actual_fee = parkingFeeActivity.feeInfo.getActual_fee();
                        B_2 apiCallback = new B_2(parkingFeeActivity.activity, webUrlCallback);
                        parkingApi.enqueue(parkingApi.service.finishTransaction(transactionId, origin_fee, actual_fee), apiCallback);
                        break;
                    }
                    case 1: {
                        ParkingFeeManager parkingClient = ParkingFeeManager.getFeeManager();
                        int origin_fee = parkingFeeActivity.feeInfo.getOrigin_fee();
                        int actual_fee = parkingFeeActivity.feeInfo.getActual_fee();
                        B_2 apiCallback = new B_2(parkingFeeActivity.activity, webUrlCallback);
                        parkingClient.requestData(((ParkingFeeApi) parkingClient.api).finishTransaction(transactionId, origin_fee, actual_fee), apiCallback);
                        break;
                    }
                    case 2: {
                        FeeApiClientV2 parkingGateway = FeeApiClientV2.getInstance();
                        int origin_fee = parkingFeeActivity.feeInfo.getOrigin_fee();
                        int actual_fee = parkingFeeActivity.feeInfo.getActual_fee();
                        B_2 apiCallback = new B_2(parkingFeeActivity.activity, webUrlCallback);
                        parkingGateway.enqueue(parkingGateway.service.finishTransaction(transactionId, origin_fee, actual_fee), apiCallback);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 4: {
                ProfileResponse profileResponse2 = (ProfileResponse) response;
                String moto_no = profileResponse2.getMoto_no();
                String car_no = profileResponse2.getCar_no();
                int requestCode = ParkingTicketDetailActivity.REQUEST_CODE;
                ParkingTicketDetailActivity parkingTicketDetailActivity = (ParkingTicketDetailActivity) this.target;
                parkingTicketDetailActivity.getClass();
                ArrayList arrayList = new ArrayList<>();
                // Empty plate numbers are left out; the two fixed choices are always appended.
                // Example: moto "" and car "ABC" give ["ABC", other motorcycle, other ticket].
                if (!moto_no.isEmpty()) {
                    arrayList.add(moto_no);
                }
                if (!car_no.isEmpty()) {
                    arrayList.add(car_no);
                }
                arrayList.add(parkingTicketDetailActivity.getString(R.string.park_get_other_motorcycle_ticket));
                arrayList.add(parkingTicketDetailActivity.getString(R.string.park_get_other_tax_ticket));
                // The listener gets the list and both plate numbers alongside the dialog items.
                new AlertDialog.Builder(parkingTicketDetailActivity.activity).setTitle(parkingTicketDetailActivity.getString(R.string.park_get_ticket_vehicle)).setItems((CharSequence[]) arrayList.toArray(new String[0]), new ParkingDialogListener(parkingTicketDetailActivity, arrayList, moto_no, car_no)).show();
                return;
            }
            case 5: {
                TransactionFinishResponse transactionFinishResponse = (TransactionFinishResponse) response;
                SearchFeeActivity searchFeeActivity = (SearchFeeActivity) this.target;
                searchFeeActivity.agreementView.titleView.setText(searchFeeActivity.getString(R.string.reservation_allow_agree));
                searchFeeActivity.agreementView.setChecked(true);
                // The pattern comes from a string resource, so the date layout follows the app's
                // current locale resources.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(searchFeeActivity.getString(R.string.reservation_time_format));
                String leaveBefore = AppUtils.formatDate(AppUtils.dateConfig, simpleDateFormat, transactionFinishResponse.getAllow_leave_before());
                ((TextView) searchFeeActivity.agreementView.timeView).setText(leaveBefore);
                ((TextView) searchFeeActivity.agreementView.descriptionView).setText(searchFeeActivity.getString(R.string.reservation_allow_statement));
                searchFeeActivity.agreementView.setListener(null);
                searchFeeActivity.agreementView.setIconRes(R.drawable.icon_checkbox_s_checked);
                return;
            }
            case 6: {
                ReserveStoreInformationResponse reserveStoreInformationResponse = (ReserveStoreInformationResponse) response;
                ((ReserveHistoryFragment) this.target).storeInfos.add(reserveStoreInformationResponse);
                return;
            }
            case 15: {
                MemberCourseResponse memberCourseResponse = (MemberCourseResponse) response;
                // The dialog opens only when the data list has an entry and its first entry has
                // redeem info; otherwise nothing is shown.
                if (!memberCourseResponse.getData().isEmpty() && !((MemberCourseInfo) memberCourseResponse.getData().get(0)).getRedeem_info().isEmpty()) {
                    // Lazily creates the shared PagerState with a second check inside the lock so
                    // two threads cannot each create one.
                    if (PagerState.instance == null) {
                        synchronized (PagerState.class) {
                            if (PagerState.instance == null) {
                                PagerState.instance = new PagerState();
                            }
                        }
                    }
                    PagerState pagerState = PagerState.instance;
                    RegisterDetailActivity registerDetailActivity = (RegisterDetailActivity) this.target;
                    int requestCode = RegisterDetailActivity.REQUEST_CODE;
                    BaseActivity baseActivity = registerDetailActivity.activity;
                    MemberCourseInfo memberCourseInfo = (MemberCourseInfo) memberCourseResponse.getData().get(0);
                    // The shared state gets the current activity and a new Dialog each time,
                    // replacing whatever a previous call left there.
                    pagerState.activity = baseActivity;
                    pagerState.dialog = new Dialog(pagerState.activity, R.style.UserBlockDialog);
                    View inflate = View.inflate(pagerState.activity, R.layout.dialog_redeem, null);
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.image_close);
                    TextView textView = (TextView) inflate.findViewById(R.id.tv_redeem_title);
                    TextView textView2 = (TextView) inflate.findViewById(R.id.tv_details);
                    TextView textView3 = (TextView) inflate.findViewById(R.id.tv_go_rifartek);
                    textView.setText(memberCourseInfo.getEvent_title());
                    imageView.setOnClickListener(new ActionClickListener(22, pagerState));
                    textView2.setText(R.string.rifartek_memberCenter_redeem_prompt);
                    textView3.setText(memberCourseInfo.getEvent_date());
                    RedeemPagerAdapter redeemPagerAdapter = new RedeemPagerAdapter(pagerState, baseActivity, memberCourseInfo.getRedeem_info());
                    ViewPager viewPager = (ViewPager) inflate.findViewById(R.id.view_pager);
                    viewPager.setAdapter(redeemPagerAdapter);
                    ((CirclePageIndicator) inflate.findViewById(R.id.indicator)).setViewPager(viewPager);
                    pagerState.dialog.setContentView(inflate);
                    pagerState.dialog.show();
                }
                return;
            }
            case 22: {
                FoodtypeListResponse foodtypeListResponse = (FoodtypeListResponse) response;
                if (!foodtypeListResponse.isEmpty()) {
                    // The fetched food types become foodTypes and then get a synthetic first entry
                    // with an empty class code and the "all" label; an empty response changes
                    // nothing and fetches no food list.
                    List list = (List) foodtypeListResponse.getData();
                    FoodStoreFragment foodStoreFragment = (FoodStoreFragment) this.target;
                    foodStoreFragment.foodTypes = list;
                    Foodtype foodtype = new Foodtype();
                    foodtype.setBrandclasssmall("");
                    foodtype.setBrandclasssmall_name(foodStoreFragment.getString(R.string.food_common_all));
                    foodStoreFragment.foodTypes.add(0, foodtype);
                    foodStoreFragment.showFoodTypes();
                    ApiHelper foodApi = ApiHelper.getInstance();
                    FoodListBody foodListBody = new FoodListBody(foodStoreFragment.storeCode, foodStoreFragment.shopCode);
                    B_2 apiCallback = new B_2(foodStoreFragment.activity, foodStoreFragment.listCallback);
                    // The food list request starts only after the type tabs are shown, using the
                    // fragment's store and shop codes.
                    foodApi.execute(foodApi.apiService.getFoodList(foodListBody), apiCallback);
                }
                return;
            }
            case 23: {
                List data = ((GetRestaurantResponse) response).getData();
                // Sorts the response list in place with SortComparator(14) before it reaches the
                // adapter.
                Collections.sort(data, new SortComparator(14));
                GMRestaurantActivity gMRestaurantActivity = (GMRestaurantActivity) this.target;
                ((RecyclerView) gMRestaurantActivity.binding.restaurantList).setVisibility(0);
                // clearItems runs before addItems, so the list shows only this response and the
                // count below is its size.
                gMRestaurantActivity.adapter.clearItems();
                gMRestaurantActivity.adapter.addItems(data);
                ((Group) gMRestaurantActivity.binding.initialGroup).setVisibility(8);
                ((Group) gMRestaurantActivity.binding.emptyGroup).setVisibility(8);
                gMRestaurantActivity.binding.loadingView.setVisibility(8);
                ((Group) gMRestaurantActivity.binding.resultGroup).setVisibility(0);
                ((Group) gMRestaurantActivity.binding.historyGroup).setVisibility(8);
                ((Group) gMRestaurantActivity.binding.suggestionGroup).setVisibility(8);
                gMRestaurantActivity.binding.resultCountText.setText(gMRestaurantActivity.getString(R.string.global_restaurant_search_result, Integer.valueOf(gMRestaurantActivity.adapter.itemCount())));
                // With zero results the list is hidden again and showEmptyResult takes over.
                if (gMRestaurantActivity.adapter.itemCount() > 0) {
                    ((RecyclerView) gMRestaurantActivity.binding.restaurantList).setVisibility(0);
                } else {
                    ((RecyclerView) gMRestaurantActivity.binding.restaurantList).setVisibility(8);
                    gMRestaurantActivity.showEmptyResult();
                }
                return;
            }
            case 26: {
                boolean empty = CollectionUtils.isEmpty(((CoBrandedCardSearchResponse) response).getCard_list());
                CoBrandedCardChecker coBrandedCardChecker = (CoBrandedCardChecker) this.target;
                // An empty card list sets the first tips text and enables confirm; a non-empty
                // list sets the "no_card" tips text and disables it; both end with updateState.
                if (empty) {
                    WebUrlCallback webUrlCallback = (WebUrlCallback) coBrandedCardChecker.callback;
                    String tips = ((Context) coBrandedCardChecker.context).getString(R.string.account_delete_keep_card_tips_desc);
                    AccountDeleteActivity accountDeleteActivity = (AccountDeleteActivity) webUrlCallback.target;
                    accountDeleteActivity.binding.tipsText.setText(tips);
                    accountDeleteActivity.binding.confirmButton.setEnabled(true);
                    AccountDeleteActivity.updateState(accountDeleteActivity);
                } else {
                    WebUrlCallback webUrlCallback = (WebUrlCallback) coBrandedCardChecker.callback;
                    String tips = ((Context) coBrandedCardChecker.context).getString(R.string.account_delete_keep_card_tips_desc_no_card);
                    AccountDeleteActivity accountDeleteActivity2 = (AccountDeleteActivity) webUrlCallback.target;
                    accountDeleteActivity2.binding.tipsText.setText(tips);
                    accountDeleteActivity2.binding.confirmButton.setEnabled(false);
                    AccountDeleteActivity.updateState(accountDeleteActivity2);
                }
                return;
            }
            default: {
                PointRecordResponse pointRecordResponse = (PointRecordResponse) response;
                ArrayList<PointInfo> point_list = pointRecordResponse.getPoint_list();
                MemberBonusActivity memberBonusActivity = (MemberBonusActivity) this.target;
                // Only a non-null, non-empty point list shows the records; the adapter is cleared
                // and notified, then refilled, label reset to "" and notified again.
                if (point_list != null && pointRecordResponse.getPoint_list().size() > 0) {
                    ((RelativeLayout) ((IncludeBinding) memberBonusActivity.binding.emptyView).root).setVisibility(8);
                    ((RecyclerView) memberBonusActivity.binding.recordList).setVisibility(0);
                    ((TextView) memberBonusActivity.binding.headerText).setVisibility(0);
                    MultiTypeAdapter multiTypeAdapter = memberBonusActivity.adapter;
                    ((ArrayList) multiTypeAdapter.items).clear();
                    multiTypeAdapter.notifyDataSetChanged();
                    MultiTypeAdapter multiTypeAdapter2 = memberBonusActivity.adapter;
                    ArrayList<PointInfo> point_list2 = pointRecordResponse.getPoint_list();
                    ((ArrayList) multiTypeAdapter2.items).addAll(point_list2);
                    multiTypeAdapter2.label = "";
                    multiTypeAdapter2.notifyDataSetChanged();
                } else {
                    ((RelativeLayout) ((IncludeBinding) memberBonusActivity.binding.emptyView).root).setVisibility(0);
                    ((RecyclerView) memberBonusActivity.binding.recordList).setVisibility(8);
                    ((TextView) memberBonusActivity.binding.headerText).setVisibility(8);
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        ((Callback) this.target).onFailure(call, th);
    }

    @Override
    public final void onFinish(String str) {
        // Called when a request ends. Kinds 4 and 23 call retryRequest with a fixed request name,
        // while 6 and 26 drop the finished name from their pending list before checking what
        // remains.
        switch (this.kind) {
            case 2:
                ((ParkingBindActivity) this.target).handleRequestAborted();
                return;
            case 3:
                ((ParkingFeeActivity) this.target).handleRequestAborted();
                return;
            case 4: {
                int requestCode = ParkingTicketDetailActivity.REQUEST_CODE;
                ((ParkingTicketDetailActivity) this.target).retryRequest("performGetProfileRequest");
                return;
            }
            case 5:
                ((SearchFeeActivity) this.target).handleRequestAborted();
                return;
            case 6: {
                ReserveHistoryFragment reserveHistoryFragment = (ReserveHistoryFragment) this.target;
                // str is the finished request's name; removing it first lets checkPendingRequests
                // see only requests still running.
                reserveHistoryFragment.pendingRequests.remove(str);
                ReserveHistoryFragment.checkPendingRequests(reserveHistoryFragment);
                return;
            }
            case 15:
                ((RegisterDetailActivity) this.target).handleRequestAborted();
                return;
            case 22:
                ((FoodStoreFragment) this.target).handleRequestAborted();
                return;
            case 23: {
                int requestCode = GMRestaurantActivity.REQUEST_CODE;
                ((GMRestaurantActivity) this.target).retryRequest("performGetRestaurantByNameRequest");
                return;
            }
            case 26: {
                CoBrandedCardChecker coBrandedCardChecker = (CoBrandedCardChecker) this.target;
                ((ArrayList) coBrandedCardChecker.pendingRequests).remove(str);
                CoBrandedCardChecker.checkPending(coBrandedCardChecker);
                return;
            }
            default:
                ((MemberBonusActivity) this.target).handleRequestAborted();
                return;
        }
    }

    public final void checkForeground() {
        // Must run on the worker thread; it does nothing while the current session is unexpired.
        AnalyticsController analyticsController = (AnalyticsController) this.target;
        analyticsController.checkOnWorkerThread();
        SessionState state = analyticsController.state();
        AnalyticsService analyticsService = (AnalyticsService) analyticsController.service;
        // getClass only checks that the clock is non-null; the time used below comes from
        // System.currentTimeMillis.
        analyticsService.clock.getClass();
        if (!state.isExpired(System.currentTimeMillis())) {
            return;
        }
        // newSession is set before the foreground test, so a background process keeps the flag and
        // the next updateSession starts the session.
        analyticsController.state().newSession.set(true);
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; any other value leaves
        // the session to updateSession.
        if (runningAppProcessInfo.importance != 100) {
            return;
        }
        analyticsController.logger().verbose.message("Detected application was in foreground");
        analyticsService.clock.getClass();
        startSession(System.currentTimeMillis());
    }

    public final void updateSession(boolean flag, long time) {
        // Requires the worker thread and an initialised controller. The expiry check runs before
        // lastActiveTime is overwritten with time, so it sees the state as it was before this
        // call.
        AnalyticsController analyticsController = (AnalyticsController) this.target;
        analyticsController.checkOnWorkerThread();
        analyticsController.checkInitialized();
        if (analyticsController.state().isExpired(time)) {
            analyticsController.state().newSession.set(true);
            t4_2.a();
            AnalyticsService analyticsService = (AnalyticsService) analyticsController.service;
            // Storage is refreshed on expiry only when config enables the sessionRefresh
            // parameter.
            if (analyticsService.config.isFeatureEnabled(null, AnalyticsParams.sessionRefresh)) {
                analyticsService.storage().refresh();
            }
        }
        analyticsController.state().lastActiveTime.set(time);
        // Starts a session when this call found expiry or when checkForeground had already set the
        // flag while in the background.
        if (analyticsController.state().newSession.get()) {
            startSession(time);
        }
    }

    public final boolean isPlayStoreCompatible() {
        // Reads the installed Play Store's versionCode with flag 128
        // (PackageManager.GET_META_DATA) and compares it with a fixed minimum.
        AnalyticsService analyticsService = (AnalyticsService) this.target;
        try {
            PackageManagerWrapper packageInfoProvider = Wrappers.packageManager(analyticsService.context);
            if (packageInfoProvider == null) {
                // The logger is checked before each log; a null wrapper or any exception, such as
                // the package not being installed, gives false.
                AnalyticsService.ensureInitialized(analyticsService.logger);
                analyticsService.logger.verbose.message("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            return packageInfoProvider.getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
        } catch (Exception e) {
            AnalyticsService.ensureInitialized(analyticsService.logger);
            analyticsService.logger.verbose.messageWith(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }

    public final void startSession(long time) {
        AnalyticsController analyticsController = (AnalyticsController) this.target;
        analyticsController.checkOnWorkerThread();
        AnalyticsService analyticsService = (AnalyticsService) analyticsController.service;
        // An inactive service leaves every session field unchanged, so newSession stays set.
        if (!analyticsService.isActive()) {
            return;
        }
        analyticsController.state().lastActiveTime.set(time);
        analyticsService.clock.getClass();
        // elapsedRealtime is only logged; every stored value and event below uses time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        analyticsController.logger().verbose.messageWith(Long.valueOf(elapsedRealtime), "Session started, time");
        // The session id is time in whole seconds: time 86400500 gives 86400, written both as the
        // "_sid" user property and in state.
        long sessionId = time / 1000;
        Long valueOf = Long.valueOf(sessionId);
        analyticsController.events().setUserProperty(time, valueOf, "auto", "_sid");
        analyticsController.state().sessionId.set(sessionId);
        // newSession is cleared only after the id is stored, so later updateSession calls do not
        // start a second session.
        analyticsController.state().newSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        analyticsController.events().logEvent(time, bundle, "auto", "_s");
        String referrer = analyticsController.state().referrer.get();
        // The "_ssr" event with the referrer under "_ffr" is logged only when a referrer is
        // stored.
        if (TextUtils.isEmpty(referrer)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("_ffr", referrer);
        analyticsController.events().logEvent(time, bundle2, "auto", "_ssr");
    }

    /** Throws the given checked exception on unchanged, without declaring or wrapping it. */
    @Override
    public final Object throwUndeclared(app.suspend.CheckedException checkedException) {
        // The type argument makes the compiler treat the throw as unchecked; return null is never
        // reached.
        ActionDispatcher.<RuntimeException>sneakyThrow(checkedException);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        // Generic erasure makes this cast a no-op at runtime, so the original checked exception
        // propagates unchanged.
        throw (T) throwable;
    }
}
