/*
 * A callback adapter that implements many small listener interfaces at once. The int `kind` picks
 * which branch of a method runs, and `target` holds the object that branch works on; every method
 * casts `target` to the type it expects, so calling a method whose expected type differs from the
 * stored object throws ClassCastException. The network callbacks onSuccess, onError and onFinish
 * share one kind numbering (1, 2, 3, 4, 6, 27, and a default for anything else), and each kind
 * fills, empties or reloads one screen. Several constructors fix `kind` themselves and build or
 * acquire the target.
 */
package app.callback;

import android.app.Activity;
import android.app.Service;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.DeviceAuthActivity;
import com.ixvovo.globalmall.model.firebase.TrashResponse;
import com.ixvovo.globalmall.model.firebase.UnBindFavoriteCodeBody;
import com.ixvovo.globalmall.model.member.CoBrandedCard;
import com.ixvovo.globalmall.model.member.CoBrandedCardSearchResponse;
import com.ixvovo.globalmall.model.member.DeviceAuthResponse;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.model.parkingfee.FeeResponse;
import com.ixvovo.globalmall.model.parkingspace.RemainSpaceInfoResponse;
import com.ixvovo.globalmall.model.reservation.ReserveHistoryResponse;
import com.ixvovo.globalmall.model.reservation.WaitingData;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketsResponse;
import com.ixvovo.globalmall.park.CoBrandedDiscountInfoActivity;
import com.ixvovo.globalmall.park.ParkingFeeActivity;
import com.ixvovo.globalmall.park.ParkingInfoActivity;
import com.ixvovo.globalmall.park.ParkingTicketListActivity;
import com.ixvovo.globalmall.setting.AccountDeleteActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WaitingBookingUtils;
import com.ixvovo.wmaformview.FormView;

import app.adapter.ParkingFeeClickListener;
import app.adapter.SortComparator;
import app.adapter2.MultiRoleHelper;
import accounts.MemberHelper;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsSource;
import app.api2.ApiHelper;
import com.annimon.stream.Stream;
import androidx.core.content.ContextCompat;
import app.core.EventSubscriber;
import app.dispatch2.ResponseCallback;
import helpers.ProgressHelper;
import forms.AdapterSet;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.core.InappManager;
import app.lifecycle.LifecycleListener;
import app.member.MemberRepository;
import app.network.DialogCallbacks;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import app.result.ApiError;
import app.rx.ResponseSink;
import app.crypto.SchedulerCallback;
import app.scheduler.SchedulerListener;
import app.session.IncludeBinding;
import app.metrics.MetricsHolder;
import app.state.StateListener;
import app.strings.StringUtils;
import app.textstate.TextStateHolder;
import formrows.ActionListener;
import rows.HeaderRow;
import formrows.InputDialogBuilder;
import app.ui.reservation.ReserveHistoryFragment;
import app.ui.reservation.WaitingHistoryFragment;
import app.click.ReserveFragment;
import app.ui.webdialog.DialogCallback;
import app.ui.webdialog.WebDialogHost;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.util.Recoverable;
import app.verify.StateMachine;
import app.verify.VerificationState;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;

import javax.crypto.NoSuchPaddingException;

/**
 * Shared callback implementation; {@code kind} selects the behaviour and {@code target} holds the object it acts on.
 */
public final class CallbackDispatcher implements DataSource, ResponseCallback, SwipeRefreshLayout.OnRefreshListener, Callback, EventSubscriber, DialogCallback, SchedulerListener, StateListener, LifecycleListener, ObjectConstructor, Recoverable {
    /**
     * Fixed at construction. onRefresh checks only for 5. onError, onSuccess and onFinish check
     * for 1, 2, 3, 4, 6 and 27. Any other value reaches the default branch, which casts target to
     * DeviceAuthActivity, or to ReserveFragment in onRefresh.
     */
    public final int kind;
    /**
     * Public and reassignable. The kind-only constructor leaves it null. Only close and query
     * check it for null; every other method casts it and dereferences it right away.
     */
    public Object target;

    /**
     * Leaves target null, so target must be assigned before any method that uses it is called.
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The body only checks target. The cast throws ClassCastException for a non-MetricsHolder, and
     * getClass throws NullPointerException when target is null. scrollY is not read.
     */
    @Override
    public void onPositionChanged(int scrollY) {
        ((MetricsHolder) target).getClass();
    }

    /**
     * Target must be both an AnalyticsSource and an AnalyticsLogger. The bundle is forwarded
     * unchanged, together with the two fixed strings exactly as written.
     */
    @Override
    public void logEvent(Bundle bundle) {
        ((AnalyticsLogger) (AnalyticsSource) target).logEvent("clx", "_ae", bundle);
    }

    /**
     * Builds the list of installed providers from the two names, in array order. It then asks the
     * target to create the cipher with each one and returns the first success. If none is
     * installed or every attempt throws, it makes a last attempt with a null provider, and any
     * exception from that attempt reaches the caller.
     */
    @Override
    public Object getCipher(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList arrayList = new ArrayList();
        // The bound 2 is the length of strArr. Security.getProvider returns null for a name that
        // isn't installed, so that name is skipped.
        for (int i2 = 0; i2 < 2; i2++) {
            Provider provider = Security.getProvider(strArr[i2]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        Iterator it = arrayList.iterator();
        Exception exc = null;
        // Try each preferred provider in turn, then fall back to the default one.
        while (it.hasNext()) {
            SchedulerCallback callback = (SchedulerCallback) target;
            Provider provider = (Provider) it.next();
            // A failure here is caught, and the loop moves on to the next provider instead of
            // aborting.
            try {
                return callback.createCipher(str, provider);
            } catch (Exception e) {
                if (exc == null) {
                    exc = e;
                }
            }
        }
        // Reached when the provider list is empty or every provider threw. The target's
        // createCipher decides what a null provider means.
        return ((SchedulerCallback) target).createCipher(str, null);
    }

    /**
     * Releases the client that the (Context, Uri) constructor acquired. That client is null when
     * no provider matched the uri, and then there is nothing to release.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * strArr is the projection and strArr2 supplies the values for the fixed selection "query =
     * ?". No sort order or cancellation signal is passed. The method returns null when there is no
     * client or when the call across processes fails with RemoteException; a null return is the
     * only failure signal the caller gets.
     */
    @Override
    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public View getViewAt(int index) {
        // Target must be an ItemAdapter; the index is passed through unchanged.
        return ((ItemAdapter) target).getView(index);
    }

    /**
     * Item count minus header rows. For example, count 10 with 2 headers gives 8.
     */
    @Override
    public int getRemainingCount() {
        ItemAdapter itemAdapter = (ItemAdapter) target;
        return itemAdapter.count - itemAdapter.getHeaderCount();
    }

    @Override
    public int getChildCount() {
        return ((ItemAdapter) target).getItemCount();
    }

    /**
     * Reads target as a List and returns "" for any index outside 0..size-1. With size 3, index 2
     * returns the element, while 3 or -1 returns "". A null element inside the range is returned
     * as null.
     */
    public Object getItemOrEmpty(int i2) {
        if (i2 >= 0) {
            List list = (List) target;
            if (i2 < list.size()) {
                return list.get(i2);
            }
        }
        return "";
    }

    /**
     * Kind 5 serves the reservation history fragment and every other kind serves ReserveFragment.
     * Both paths stop the pull-to-refresh spinner first and then show the fragment's own progress
     * dialog, so the two indicators are not shown together.
     */
    @Override
    public void onRefresh() {
        switch (kind) {
            case 5: {
                ReserveHistoryFragment reserveHistoryFragment = (ReserveHistoryFragment) target;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) reserveHistoryFragment.viewBinding.p;
                // only stop the indicator while it is showing
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                // The argument 11 is passed to the fragment as it stands.
                reserveHistoryFragment.showProgressDialog(11);
                return;
            }
            default: {
                ReserveFragment reserveFragment = (ReserveFragment) target;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) reserveFragment.binding.refreshLayout;
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                reserveFragment.showProgressDialog();
                return;
            }
        }
    }

    /**
     * Always ends the host activity with result -1 (Activity.RESULT_OK), even when apiResult
     * carries an error. A null bundle is replaced with an empty one, so the result intent always
     * has an extras object.
     */
    @Override
    public void onComplete(Bundle bundle, com.facebook.FacebookException apiResult) {
        Activity w;
        w = ((WebDialogHost) target).getHostActivity();
        Intent intent = new Intent();
        if (bundle == null) {
            bundle = new Bundle();
        }

        intent.putExtras(bundle);
        w.setResult(-1, intent);
        w.finish();
    }

    /**
     * Kinds 1, 3, 27 and the default only run the network check and ignore its result. Kind 2
     * changes the page only when that check returns true. Kind 4 passes str2 and isUrlApi to an
     * error dialog. Kind 6 logs both strings and shows a fixed alert.
     */
    @Override
    public void onError(String str, String str2, boolean isUrlApi) {
        switch (kind) {
            case 1: {
                int i2 = CoBrandedDiscountInfoActivity.DEFAULT_VALUE;
                CoBrandedDiscountInfoActivity coBrandedDiscountInfoActivity = (CoBrandedDiscountInfoActivity) target;
                AppUtils.checkNetworkConnected(coBrandedDiscountInfoActivity.activity, null);
                return;
            }
            case 2: {
                int i3 = ParkingFeeActivity.DEFAULT_VALUE;
                ParkingFeeActivity parkingFeeActivity = (ParkingFeeActivity) target;
                if (AppUtils.checkNetworkConnected(parkingFeeActivity.activity, null)) {
                    // Drops the fee from any earlier success, so the activity no longer holds that
                    // data while the empty view is shown.
                    parkingFeeActivity.feeResponse = null;
                    ((RelativeLayout) ((IncludeBinding) parkingFeeActivity.binding.emptyView).root).setVisibility(0);
                    ((FormView) parkingFeeActivity.binding.formView).setVisibility(8);
                    // The icon and message pair depends on which tab is active, and each branch
                    // sets both.
                    if (parkingFeeActivity.isSecondTabDisabled()) {
                        ((ImageView) ((IncludeBinding) parkingFeeActivity.binding.emptyView).icon).setImageResource(2131624304);
                        ((TextView) ((IncludeBinding) parkingFeeActivity.binding.emptyView).message).setText(2131822005);
                        return;
                    } else {
                        ((ImageView) ((IncludeBinding) parkingFeeActivity.binding.emptyView).icon).setImageResource(2131624302);
                        ((TextView) ((IncludeBinding) parkingFeeActivity.binding.emptyView).message).setText(2131821991);
                        return;
                    }
                }
                return;
            }
            case 3: {
                int i4 = ParkingInfoActivity.DEFAULT_VALUE;
                ParkingInfoActivity parkingInfoActivity = (ParkingInfoActivity) target;
                AppUtils.checkNetworkConnected(parkingInfoActivity.activity, null);
                return;
            }

            case 4: {
                int defaultState = ParkingTicketListActivity.DEFAULT_STATE;
                ParkingTicketListActivity targetActivity = (ParkingTicketListActivity) target;
                AppUtils.showErrorDialog(targetActivity.activity, str2, isUrlApi);
                return;
            }

            case 6: {
                // Error code and message are joined with '#'. For example, "E1" and "timeout" log
                // as "E1#timeout".
                Log.e("ReserveHistoryActivity", str + "#" + str2);
                WaitingHistoryFragment waitingHistoryFragment = (WaitingHistoryFragment) target;
                AppUtils.showAlertDialog(waitingHistoryFragment.context, waitingHistoryFragment.getString(2131821174), null, null);
                return;
            }

            case 27:
                AppUtils.checkNetworkConnected(((MemberHelper) target).context, null);
                return;

            default: {
                int i5 = DeviceAuthActivity.defaultValue;
                DeviceAuthActivity deviceAuthActivity = (DeviceAuthActivity) target;
                AppUtils.checkNetworkConnected(deviceAuthActivity.activity, null);
                return;
            }
        }
    }

    /**
     * Does nothing unless ensureLoggedIn passes. With a cached profile, it shows the waiting
     * dialog at once using the stored member id. Otherwise it shows a progress indicator tagged
     * "performGetProfileRequest" and requests the profile with the user token. The reply handler,
     * an InappManager of kind 16, receives the same str, code and waitingData, so the reply is
     * handled with the caller's original arguments.
     */
    public void loadProfileAndShow(String str, String code, WaitingData waitingData) {
        int i2 = GMRestaurantActivity.DEFAULT_VALUE;
        GMRestaurantActivity ResturantDetailFragment1 = (GMRestaurantActivity) target;
        if (BaseActivity.ensureLoggedIn(ResturantDetailFragment1.activity)) {
            if (ResturantDetailFragment1.profile != null) {
                WaitingBookingUtils.showWaitingDialog(ResturantDetailFragment1, code, PreferenceHelper.getMemberId(ResturantDetailFragment1.activity), ResturantDetailFragment1.profile, waitingData, str);
                return;
            }
            ResturantDetailFragment1.showProgress("performGetProfileRequest");
            MemberRepository.getInstance().getProfile(new ProfileBody(PreferenceHelper.getUserToken(ResturantDetailFragment1.activity)), new com.facebook.B_2(ResturantDetailFragment1.activity, new InappManager(ResturantDetailFragment1, str, code, waitingData, 16)));
        }
    }

    /**
     * Outer right edge: view right plus inset right plus right margin. For example, 300 + 4 + 8
     * gives 312. The view's layout params must be InsetLayoutParams, otherwise the cast throws.
     */
    @Override
    public int getRightBoundary(View view) {
        InsetLayoutParams insetLayoutParams = (InsetLayoutParams) view.getLayoutParams();
        ((ItemAdapter) target).getClass();
        return view.getRight() + ((InsetLayoutParams) view.getLayoutParams()).insets.right + insetLayoutParams.rightMargin;
    }

    /**
     * Retrofit calls this for any HTTP response, whether the status is a success or an error. The
     * whole Response goes to the sink, and onFailure sends an ApiError to the same sink, so the
     * sink receives one of these two types.
     */
    @Override
    public void onResponse(Call call, Response httpResponse) {
        // Throws when call is null, before the sink is touched.
        Intrinsics.checkNotNullParameter(call, "call");
        ((ResponseSink) target).accept(httpResponse);
    }

    /**
     * Returns false at once when a code is present, and the state machine is left untouched. With
     * an empty or null code, the state machine is reset first, and flag 3 is then tested on the
     * state that remains after the reset.
     */
    public boolean needsVerification() {
        VerificationState verificationState = (VerificationState) target;
        if (TextUtils.isEmpty(verificationState.code)) {
            StateMachine stateMachine = verificationState.state;
            VerificationState.reset(stateMachine);
            if (stateMachine.hasFlag(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Outer left edge: view left minus inset left minus left margin. For example, 20 − 4 − 8 gives
     * 8, and a negative result is possible.
     */
    @Override
    public int getLeftBoundary(View view) {
        InsetLayoutParams insetLayoutParams = (InsetLayoutParams) view.getLayoutParams();
        ((ItemAdapter) target).getClass();
        return view.getLeft() - ((InsetLayoutParams) view.getLayoutParams()).insets.left - insetLayoutParams.leftMargin;
    }

    /**
     * Gson object constructor for an EnumMap. Target is the declared field type, and the map's key
     * class is taken from its first type argument. For example, EnumMap<Color, String> yields new
     * EnumMap(Color.class). A raw EnumMap, or a key given as a type variable or wildcard, ends in
     * JsonIOException.
     */
    @Override
    public Object construct() {
        Type type = (Type) target;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
        }
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (type2 instanceof Class) {
            return new EnumMap((Class) type2);
        }
        throw new JsonIOException("Invalid EnumMap type: " + type.toString());
    }

    /**
     * Handles a parsed success body for each kind: discount text (1), fee page (2), space counts
     * (3), ticket list (4), paged waiting history (6), account removal (27), and device
     * authorisation for any other kind.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 1: {
                List<CoBrandedCard> cardList = ((CoBrandedCardSearchResponse) obj).getCard_list();
                CoBrandedDiscountInfoActivity coBrandedDiscountInfoActivity = (CoBrandedDiscountInfoActivity) target;
                // Stored on the activity before the loop, and the loop reads it back from there.
                coBrandedDiscountInfoActivity.discountList = cardList;
                StringBuilder s = new StringBuilder();
                for(int i2 = 0; i2 < coBrandedDiscountInfoActivity.discountList.size(); i2++){
                    // Unit time is divided by 60 with integer division, so 150 gives "2" and 59
                    // gives "0".
                    s.append(coBrandedDiscountInfoActivity.getString(2131820782, ((CoBrandedCard)coBrandedDiscountInfoActivity.discountList.get(i2)).getCard_level_name(), String.valueOf(((CoBrandedCard)coBrandedDiscountInfoActivity.discountList.get(i2)).getDiscount_unit_time() / 60)));
                    // Newline between entries but not after the last one. An empty card list
                    // produces empty text.
                    if(i2 != coBrandedDiscountInfoActivity.discountList.size() - 1){
                        s.append("\n");
                    }
                }
                coBrandedDiscountInfoActivity.bottomDivider.title.setText(s.toString());
                return;
            }
            case 2: {
                FeeResponse feeResponse = (FeeResponse) obj;
                ParkingFeeActivity parkingFeeActivity = (ParkingFeeActivity) target;
                parkingFeeActivity.feeResponse = feeResponse;
                // A fresh AdapterSet on every success replaces the rows of any earlier reply. The
                // form view is shown and the empty view is hidden.
                parkingFeeActivity.pageAdapter = new AdapterSet();
                FormView armsPageList = (FormView) parkingFeeActivity.binding.formView;
                armsPageList.setVisibility(0);
                ((RelativeLayout) ((IncludeBinding) parkingFeeActivity.binding.emptyView).root).setVisibility(8);
                // Each header row is a title/value pair with the same two text colours. The first
                // row, row10 and row14 share one background, the middle rows share a second, and
                // row9, the last discount row and row15 share a third.
                HeaderRow row = new HeaderRow(parkingFeeActivity.activity, 0);
                row.title.setText(2131822010);
                row.title.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100560));
                row.value.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100561));
                row.value.setText(PreferenceHelper.getSelectedShop(parkingFeeActivity.activity).getShop_name());
                ((LinearLayout)row.container).setBackgroundResource(2131230885);
                HeaderRow row2 = new HeaderRow(parkingFeeActivity.activity, 0);
                row2.title.setText(parkingFeeActivity.isSecondTabDisabled() ? 2131821986 : 2131821984);
                row2.title.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100560));
                row2.value.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100561));
                // The same isSecondTabDisabled test picks both the title at 398 and this value, so
                // the label and the code always match.
                row2.value.setText(parkingFeeActivity.isSecondTabDisabled() ? parkingFeeActivity.pendingCode : parkingFeeActivity.storeCode);
                ((LinearLayout)row2.container).setBackgroundResource(2131230881);

                HeaderRow row3 = new HeaderRow(parkingFeeActivity.activity, 0);
                row3.title.setText(2131822003);
                row3.title.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100560));
                row3.value.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100561));
                // Floor and lot fill a single format string.
                row3.value.setText(parkingFeeActivity.getString(2131822002, feeResponse.getLocation().getFloor(), feeResponse.getLocation().getLot()));
                ((LinearLayout)row3.container).setBackgroundResource(2131230881);

                HeaderRow row4 = new HeaderRow(parkingFeeActivity.activity, 0);
                row4.title.setText(2131821983);
                row4.title.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100560));
                row4.value.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100561));
                TextView title = row4.value;
                // Entry time is converted from the compact date-time format to the minute format.
                title.setText(AppUtils.convertDateFormat(AppUtils.compactDateTimeFormat, AppUtils.minuteFormat, feeResponse.getCome_in_time()));
                ((LinearLayout)row4.container).setBackgroundResource(2131230881);

                HeaderRow row5 = new HeaderRow(parkingFeeActivity.activity, 0);
                row5.title.setText(2131821994);
                row5.title.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100560));
                row5.value.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100561));

                TextView startDate = row5.value;
                Object[] objects = new Object[3];
                // Day, hour and minute are passed as Integers in that order. The format string
                // relies on this order.
                objects[0] = Integer.valueOf(feeResponse.getParking_time().getDay());
                objects[1] = Integer.valueOf(feeResponse.getParking_time().getHour());
                objects[2] = Integer.valueOf(feeResponse.getParking_time().getMinute());
                startDate.setText(parkingFeeActivity.getString(2131821995, objects));
                ((LinearLayout)row5.container).setBackgroundResource(2131230881);

                HeaderRow row6 = new HeaderRow(parkingFeeActivity.activity, 0);
                row6.title.setText(2131821996);
                row6.title.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100560));
                row6.value.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100561));

                TextView startDate3 = row6.value;
                Object[] objects3 = new Object[1];
                // Rows 6 to 8 use one format string and differ only in the value passed: purchase,
                // member and total discount.
                objects3[0] = String.valueOf(feeResponse.getDiscountTime().getPurchase());
                startDate3.setText(parkingFeeActivity.getString(2131822000, objects3));
                ((LinearLayout)row6.container).setBackgroundResource(2131230881);

                HeaderRow row7 = new HeaderRow(parkingFeeActivity.activity, 0);
                row7.title.setText(2131821997);
                row7.title.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100560));
                row7.value.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100561));

                TextView startDate2 = row7.value;
                Object[] objects2 = new Object[1];
                objects2[0] = String.valueOf(feeResponse.getDiscountTime().getMember());
                startDate2.setText(parkingFeeActivity.getString(2131822000, objects2));
                ((LinearLayout)row7.container).setBackgroundResource(2131230881);
                HeaderRow row8 = new HeaderRow(parkingFeeActivity.activity, 0);

                row8.title.setText(2131821998);
                row8.title.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100560));
                row8.value.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100561));
                Object[] objects6 = new Object[1];
                objects6[0] = String.valueOf(feeResponse.getTotalDiscountTime());
                row8.value.setText(parkingFeeActivity.getString(2131822000, objects6));
                ((LinearLayout)row8.container).setBackgroundResource(2131230881);
                HeaderRow row9 = new HeaderRow(parkingFeeActivity.activity, 0);
                row9.title.setText(2131822001);

                row9.title.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100560));
                row9.value.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100282));

                Object[] objects9 = new Object[1];
                objects9[0] = String.valueOf(feeResponse.getActual_fee());
                // Only the actual fee uses a different format string from the other rows.
                row9.value.setText(parkingFeeActivity.getString(2131821173, objects9));
                ((LinearLayout)row9.container).setBackgroundResource(2131230878);

                parkingFeeActivity.inputDialog = new InputDialogBuilder(parkingFeeActivity.activity, 1);
                parkingFeeActivity.inputDialog.title.setText(parkingFeeActivity.getString(2131821197));
                // Only a fee above zero leaves the button without a click listener. A fee of 0, or
                // a negative fee, gets a ParkingFeeClickListener holding this response. The two
                // cases also get different button backgrounds.
                if (feeResponse.getActual_fee() > 0) {
                    parkingFeeActivity.inputDialog.setClickListener(null);
                    parkingFeeActivity.inputDialog.setButtonBackground(2131230846);
                } else {
                    parkingFeeActivity.inputDialog.setClickListener(new ParkingFeeClickListener(parkingFeeActivity, feeResponse, 0));
                    parkingFeeActivity.inputDialog.setButtonBackground(2131230845);
                }
                parkingFeeActivity.inputDialog.message.setText(parkingFeeActivity.getString(2131821199));
                // Called in both branches, after the listener is set.
                parkingFeeActivity.inputDialog.setEnabled(false);
                ((TextView) parkingFeeActivity.inputDialog.footer).setText(parkingFeeActivity.getString(2131821196));

                HeaderRow row10 = new HeaderRow(parkingFeeActivity.activity, 0);
                row10.title.setText(2131821999);
                row10.title.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100560));
                // Row10 has the closing background when there are no discount rows after it, and
                // the opening one when there are.
                if (feeResponse.getDiscounts().size() == 0) {
                    ((LinearLayout)row10.container).setBackgroundResource(2131230877);
                } else {
                    ((LinearLayout)row10.container).setBackgroundResource(2131230885);
                }
                // Row order: row to row9, each followed by one of eight identical dividers (none
                // after row9). After that come a spacer, the dialog, another spacer, row10, the
                // discount rows, a third spacer, and row14 and row15.
                parkingFeeActivity.pageAdapter.add(row);
                ActionListener divider1 = new ActionListener(parkingFeeActivity.activity, 1);
                divider1.setLineHeight(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 1));
                divider1.line.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099679));
                divider1.root.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099767));
                divider1.setMargin(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 16));
                parkingFeeActivity.pageAdapter.add(divider1);
                parkingFeeActivity.pageAdapter.add(row2);
                ActionListener divider2 = new ActionListener(parkingFeeActivity.activity, 1);
                divider2.setLineHeight(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 1));
                divider2.line.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099679));
                divider2.root.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099767));
                divider2.setMargin(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 16));
                parkingFeeActivity.pageAdapter.add(divider2);
                parkingFeeActivity.pageAdapter.add(row3);
                ActionListener divider3 = new ActionListener(parkingFeeActivity.activity, 1);
                divider3.setLineHeight(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 1));
                divider3.line.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099679));
                divider3.root.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099767));
                divider3.setMargin(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 16));
                parkingFeeActivity.pageAdapter.add(divider3);
                parkingFeeActivity.pageAdapter.add(row4);
                ActionListener divider4 = new ActionListener(parkingFeeActivity.activity, 1);
                divider4.setLineHeight(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 1));
                divider4.line.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099679));
                divider4.root.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099767));
                divider4.setMargin(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 16));
                parkingFeeActivity.pageAdapter.add(divider4);
                parkingFeeActivity.pageAdapter.add(row5);
                ActionListener divider5 = new ActionListener(parkingFeeActivity.activity, 1);
                divider5.setLineHeight(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 1));
                divider5.line.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099679));
                divider5.root.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099767));
                divider5.setMargin(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 16));
                parkingFeeActivity.pageAdapter.add(divider5);
                parkingFeeActivity.pageAdapter.add(row6);
                ActionListener divider6 = new ActionListener(parkingFeeActivity.activity, 1);
                divider6.setLineHeight(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 1));
                divider6.line.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099679));
                divider6.root.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099767));
                divider6.setMargin(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 16));
                parkingFeeActivity.pageAdapter.add(divider6);
                parkingFeeActivity.pageAdapter.add(row7);
                ActionListener divider7 = new ActionListener(parkingFeeActivity.activity, 1);
                divider7.setLineHeight(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 1));
                divider7.line.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099679));
                divider7.root.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099767));
                divider7.setMargin(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 16));
                parkingFeeActivity.pageAdapter.add(divider7);
                parkingFeeActivity.pageAdapter.add(row8);
                ActionListener divider8 = new ActionListener(parkingFeeActivity.activity, 1);
                divider8.setLineHeight(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 1));
                divider8.line.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099679));
                divider8.root.setBackgroundColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131099767));
                divider8.setMargin(android.support.v4.media.session.a_2.m(parkingFeeActivity.activity, 16));
                parkingFeeActivity.pageAdapter.add(divider8);
                parkingFeeActivity.pageAdapter.add(row9);
                AdapterSet pageAdapter1 = parkingFeeActivity.pageAdapter;
                ActionListener spacer1 = new ActionListener(parkingFeeActivity, 1);
                // The spacer goes through ProgressHelper.attach together with the adapter, rather
                // than through add. The same call appears before row10 and before row14.
                ProgressHelper.attach(parkingFeeActivity.activity, 8, spacer1, pageAdapter1, spacer1);
                parkingFeeActivity.pageAdapter.add(parkingFeeActivity.inputDialog);
                AdapterSet pageAdapter2 = parkingFeeActivity.pageAdapter;
                ActionListener spacer2 = new ActionListener(parkingFeeActivity, 1);
                ProgressHelper.attach(parkingFeeActivity.activity, 8, spacer2, pageAdapter2, spacer2);
                parkingFeeActivity.pageAdapter.add(row10);

                // Each discount string becomes a title-only row in the lighter value colour. The
                // last one gets the closing background and the others get the middle one. An empty
                // list adds no rows here.
                if (!feeResponse.getDiscounts().isEmpty() && feeResponse.getDiscounts().size() > 0) {
                    for (int i15 = 0; i15 < feeResponse.getDiscounts().size(); i15++) {
                        HeaderRow row11 = new HeaderRow(parkingFeeActivity.activity, 0);
                        String str = (String) feeResponse.getDiscounts().get(i15);
                        TextView titl3e = row11.title;
                        titl3e.setText(str);
                        titl3e.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100561));
                        if (i15 == feeResponse.getDiscounts().size() - 1) {
                            ((LinearLayout)row11.container).setBackgroundResource(2131230878);
                        } else {
                            ((LinearLayout)row11.container).setBackgroundResource(2131230881);
                        }
                        parkingFeeActivity.pageAdapter.add(row11);
                    }
                }
                HeaderRow row14 = new HeaderRow(parkingFeeActivity.activity, 0);
                row14.title.setText(2131822009);
                row14.title.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100560));
                ((LinearLayout)row14.container).setBackgroundResource(2131230885);
                HeaderRow row15 = new HeaderRow(parkingFeeActivity.activity, 0);

                row15.title.setText(2131822008);
                row15.title.setTextColor(ContextCompat.getColor(parkingFeeActivity.activity, 2131100561));
                ((LinearLayout)row15.container).setBackgroundResource(2131230878);
                AdapterSet pageAdapter3 = parkingFeeActivity.pageAdapter;
                ActionListener spacer3 = new ActionListener(parkingFeeActivity, 1);
                ProgressHelper.attach(parkingFeeActivity.activity, 8, spacer3, pageAdapter3, spacer3);
                parkingFeeActivity.pageAdapter.add(row14);
                parkingFeeActivity.pageAdapter.add(row15);
                // The adapter is attached only after every row has been added.
                armsPageList.setAdapter(parkingFeeActivity.pageAdapter);
                return;
            }
            case 3: {
                RemainSpaceInfoResponse remainSpaceInfoResponse = (RemainSpaceInfoResponse) obj;
                ParkingInfoActivity parkingInfoActivity = (ParkingInfoActivity) target;
                ((TextView) parkingInfoActivity.binding.carCount).setText(remainSpaceInfoResponse.getCar());
                ((TextView) parkingInfoActivity.binding.motorCount).setText(remainSpaceInfoResponse.getMotor());

                ((TextView) parkingInfoActivity.binding.updateTime).setText(parkingInfoActivity.getString(2131821918, AppUtils.minuteFormat.format(new Date())));
                return;
            }
            case 4: {
                ParkingMemberTicketsResponse parkingMemberTicketsResponse = (ParkingMemberTicketsResponse) obj;
                // A response without data changes nothing, and the existing list is kept.
                if (parkingMemberTicketsResponse.getData() != null) {
                    List tickets = parkingMemberTicketsResponse.getData().getTickets();
                    int defaultState = ParkingTicketListActivity.DEFAULT_STATE;
                    ParkingTicketListActivity parkingTicketListActivity = (ParkingTicketListActivity) target;
                    // Sorts the response's own list in place and then appends it, so tickets from
                    // earlier calls stay ahead of the new ones.
                    Collections.sort(tickets, new SortComparator(0));
                    parkingTicketListActivity.ticketList.addAll(tickets);
                    return;
                }
                return;
            }
            case 6: {
                ReserveHistoryResponse reserveHistoryResponse = (ReserveHistoryResponse) obj;
                WaitingHistoryFragment fragmentWaitingHistory = (WaitingHistoryFragment) target;
                // A total of 0 sets requestType to 13, shows the empty state and stops, leaving
                // the earlier items and the adapter as they were.
                if (reserveHistoryResponse.getTotal() == 0) {
                    fragmentWaitingHistory.requestType = 13;
                    ((ConstraintLayout) ((MultiRoleHelper) fragmentWaitingHistory.viewBinding.emptyState).holder).setVisibility(0);
                    return;
                }
                ((ConstraintLayout) ((MultiRoleHelper) fragmentWaitingHistory.viewBinding.emptyState).holder).setVisibility(8);
                int size = reserveHistoryResponse.getSize();
                // Adds the reply's size to the running count. For example, with total 25 and size
                // 10, the count goes 10 and then 20 (requestType 12 both times), and then 30,
                // which is at least 25, so requestType becomes 13.
                fragmentWaitingHistory.pageNumber += size;
                if (fragmentWaitingHistory.pageNumber >= reserveHistoryResponse.getTotal()) {
                    fragmentWaitingHistory.requestType = 13;
                } else {
                    fragmentWaitingHistory.requestType = 12;
                }

                // Only this reply's reservations pass the filter. allItems keeps growing across
                // pages, and the adapter gets the mapped items of every page received so far.
                ArrayList allItems = (ArrayList) Stream.of(reserveHistoryResponse.getReservations()).filter(new DialogCallbacks(13)).toList();
                fragmentWaitingHistory.allItems.addAll(allItems);
                ArrayList nowList = (ArrayList) Stream.of(fragmentWaitingHistory.allItems).map(new DialogCallbacks(14)).toList();
                // The empty view can come back even when total is non-zero, because the filter may
                // drop every item received so far.
                if (nowList.isEmpty()) {
                    ((ConstraintLayout) ((MultiRoleHelper) fragmentWaitingHistory.viewBinding.emptyState).holder).setVisibility(0);
                }
                fragmentWaitingHistory.adapter.setItems(nowList);
                return;
            }
            // Target is a MemberHelper whose callback holds the AccountDeleteActivity. The
            // response body is not read. Cookies are removed first, then the "member_pref"
            // preferences are cleared, then home is started, and last the push token is sent to
            // the unbind call.
            case 27: {
                TrashResponse trashResponse = (TrashResponse) obj;
                app.dispatch3.CallbackDispatcher dispatcher = ((MemberHelper) target).callback;
                int i3 = AccountDeleteActivity.DEFAULT_FLAG;
                AccountDeleteActivity accountDeleteAct = (AccountDeleteActivity) dispatcher.target;
                Context context = accountDeleteAct.activity;
                CookieManager.getInstance().removeAllCookies(null);
                SharedPreferences.Editor edit = context.getSharedPreferences("member_pref", 0).edit();
                edit.clear();
                // apply writes the cleared preferences to disk in the background, but readers see
                // the empty preferences at once.
                edit.apply();
                HomeActivity.startHome(accountDeleteAct.activity);
                ApiHelper apiHelper = ApiHelper.getInstance();
                UnBindFavoriteCodeBody unBindFavoriteCodeBody = new UnBindFavoriteCodeBody(PreferenceHelper.getPushToken(accountDeleteAct.activity));
                com.facebook.B_2 callback = new com.facebook.B_2(accountDeleteAct.activity, accountDeleteAct.helper);
                apiHelper.execute(apiHelper.apiService.unbind(unBindFavoriteCodeBody), callback);
                return;
            }
            default: {
                DeviceAuthResponse deviceAuthResponse = (DeviceAuthResponse) obj;
                DeviceAuthActivity deviceAuthAct = (DeviceAuthActivity) target;
                // -1 is Activity.RESULT_OK. The activity finishes without reading the response.
                deviceAuthAct.setResult(-1);
                deviceAuthAct.finish();
                return;
            }
        }
    }

    /**
     * Turns the network throwable into an ApiError and sends it to the same sink that onResponse
     * feeds.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        ApiError apiError = StringUtils.toApiError(th);
        ((ResponseSink) target).accept(apiError);
    }

    /**
     * str names the request that ended. Kinds 1, 6 and 27 remove that name from their pending set
     * before acting on it. Kinds 2, 3 and the default reload at once, and kind 4 starts loading
     * the used tickets.
     */
    @Override
    public void onFinish(String str) {
        switch (kind) {
            case 1: {
                CoBrandedDiscountInfoActivity coBrandedDiscountInfoActivity = (CoBrandedDiscountInfoActivity) target;
                coBrandedDiscountInfoActivity.pendingRequestClasses.remove(str);
                CoBrandedDiscountInfoActivity.updateDiscountButton(coBrandedDiscountInfoActivity);
                return;
            }
            case 2: {
                ParkingFeeActivity parkingFeeActivity1 = (ParkingFeeActivity) target;
                ((SwipeRefreshLayout) parkingFeeActivity1.binding.refreshLayout).setRefreshing(false);
                parkingFeeActivity1.reload();
                return;
            }
            case 3:
                ((ParkingInfoActivity) target).reload();
                return;
            case 4: {
                int i4 = ParkingTicketListActivity.DEFAULT_STATE;
                ParkingTicketListActivity parkingTicketListActivity = (ParkingTicketListActivity) target;
                parkingTicketListActivity.showProgress("performGetParkingTicketUsedList");
                ParkingTicketListActivity.loadUsedTickets(parkingTicketListActivity);
                return;
            }
            case 6: {
                WaitingHistoryFragment waitingHistoryFragment = (WaitingHistoryFragment) target;
                // Reload runs only when the last pending request finishes. For example, with two
                // pending, the first finish does nothing and the second calls reloadItems.
                waitingHistoryFragment.pendingRequests.remove(str);
                if (waitingHistoryFragment.pendingRequests.isEmpty()) {
                    waitingHistoryFragment.reloadItems();
                    return;
                }
                return;
            }
            case 27: {
                MemberHelper listHolder = (MemberHelper) target;
                listHolder.requestNames.remove(str);
                MemberHelper.onRequestFinished(listHolder);
                return;
            }
            default:
                ((DeviceAuthActivity) target).reload();
                return;
        }
    }

    /**
     * Target is the view, and kind is taken from the caller.
     */
    public CallbackDispatcher(int kind, View view, ViewGroup viewGroup) {
        this.kind = kind;
        this.target = view;
    }

    /**
     * General form: the caller supplies both kind and target.
     */
    public CallbackDispatcher(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Kind 7 with a new empty list as target, so getItemOrEmpty returns "" for every index until
     * elements are added.
     */
    public CallbackDispatcher() {
        this.kind = 7;
        this.target = new ArrayList();
        new ArrayList();
        new ArrayList();
    }

    /**
     * Kind 15 stores the application context instead of the service. requireNonNull throws for a
     * null service, or when getApplicationContext returns null.
     */
    public CallbackDispatcher(Service s) {
        this.kind = 15;
        Objects.requireNonNull(s);
        Context applicationContext = s.getApplicationContext();
        Objects.requireNonNull(applicationContext);
        this.target = applicationContext;
    }

    /**
     * Kind 28 wraps the text view in a new TextStateHolder that is stored as target.
     */
    public CallbackDispatcher(TextView view) {
        this.kind = 28;
        this.target = new TextStateHolder(view);
    }

    /**
     * Kind 10. The unstable client is null when no provider matches the uri, and close and query
     * both allow for that. A client that was acquired must be handed back through close.
     */
    public CallbackDispatcher(Context context, Uri uri) {
        this.kind = 10;
        ContentProviderClient acquireUnstableContentProviderClient = context.getContentResolver().acquireUnstableContentProviderClient(uri);

        this.target = acquireUnstableContentProviderClient;
    }
}
