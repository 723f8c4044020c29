/*
 * Shows the co-branded card parking discount for one car and decides whether its request button is
 * enabled. launch writes the fee data and car number into the intent. onCreate reads them back,
 * wires the button and calls requestDiscountInfo. requestDiscountInfo works out the billable
 * parking minutes, sends a discount query and records the request in pendingRequestClasses.
 * updateDiscountButton sets the button's text, colours and enabled state from temp, discountList
 * and the fee's total discount time, but only once no request is pending.
 */
package com.ixvovo.globalmall.park;

import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;

import app.adapter.CoBrandedDiscountCallback;
import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.core.MultiDispatcher;

import formrows.ActionListener;
import rows.HeaderRow;

import app.ui3.BaseActivity;

import androidx.core.content.ContextCompat;

import com.annimon.stream.Stream;

import app.network.DialogCallbacks;

import app.dispatch.ClickActionListener;

import app.member.MemberRepository;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.B_2;
import com.google.gson.Gson;
import com.ixvovo.globalmall.model.member.ParkingDiscountBody;
import com.ixvovo.globalmall.model.member.ParkingDiscountSearchBean;
import com.ixvovo.globalmall.model.parkingfee.FeeResponse;
import com.ixvovo.wmaformview.FormView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoBrandedDiscountInfoActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;
    public MultiDispatcher binding;
    public HeaderRow firstRow;
    public HeaderRow secondRow;
    public FeeResponse feeResponse;
    /**
     * Discount search result checked by updateDiscountButton; while it is null the button is left
     * as it is and only the progress is hidden.
     */
    public ParkingDiscountSearchBean temp;
    /**
     * Car number from the parking_car_number extra; it is the plate sent in each discount query.
     */
    public String right;
    public int currentPosition;
    public int mode;
    /**
     * Class names of discount queries still in flight, one entry per requestDiscountInfo call with
     * duplicates kept; updateDiscountButton does nothing while any remain.
     */
    public final ArrayList<String> pendingRequestClasses = new ArrayList<>();
    /**
     * Raw list that updateDiscountButton filters; the button can be enabled only when at least one
     * element passes the DialogCallbacks(4) filter.
     */
    public List discountList = new ArrayList<>();

    public final CallbackDispatcher selectionListener = new CallbackDispatcher(1, this);
    public final CallbackDispatcher2 dataListener = new CallbackDispatcher2(1, this);

    public final CoBrandedDiscountCallback callbackListener = new CoBrandedDiscountCallback(this, 1);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return DEFAULT_VALUE;
    }

    @Override
    public final View provideContentView() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_co_branded_discount_info, null, false);
        // id tracks the view currently being looked up, so the exception below names the first
        // required view that is missing.
        int id = 2131296749;
        FormView formView = (FormView) ViewBindings.findChildViewById(view, 2131296749);
        if (formView != null) {
            id = 2131297116;
            View divider = ViewBindings.findChildViewById(view, 2131297116);
            if (divider != null) {
                DiscountCodeBinding.bind(divider);
                id = R.id.request_discount_button;
                TextView button = (TextView) ViewBindings.findChildViewById(view, R.id.request_discount_button);
                if (button != null) {
                    RelativeLayout layout;
                    // binding is assigned here as a side effect; onCreate reads binding.button, so
                    // this method must have run before that read.
                    binding = new MultiDispatcher(layout = (RelativeLayout) view, formView, button, 8);
                    return layout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mode = 111;
        if (this.getIntent() != null) {
            this.right = this.getIntent().getStringExtra("parking_car_number");
            // carNumber holds the same value as right; both stay null when the intent lacks the
            // extra.
            this.carNumber = this.right;
            final String stringExtra = this.getIntent().getStringExtra("parking_fee_data");
            // requestDiscountInfo reads feeResponse without a check, so this screen expects to be
            // opened through launch with fee data.
            if (!TextUtils.isEmpty(stringExtra)) {
                this.feeResponse = (FeeResponse) new Gson().fromJson(stringExtra, FeeResponse.class);
            }
        }

        setTitleRes(R.string.discount_title);

        ((TextView) binding.button).setOnClickListener(new ClickActionListener(3, this));

        // The query is sent last, after the title and the click listener are set up.
        requestDiscountInfo();
    }

    public final void requestDiscountInfo() {
        TextUtils.equals("Q", "Q");

        // Billable minutes: days, hours and minutes converted to minutes, minus the purchase
        // value, which is cast to int before the multiply by 60. For 1 day 2 h 30 min with
        // purchase 1.5: 1440 + 120 + 30 − 1×60 = 1530.
        final int parkingMinutes = feeResponse.getParking_time().getDay() * 1440 + feeResponse.getParking_time().getHour() * 60 + feeResponse.getParking_time().getMinute() - (int) feeResponse.getDiscountTime().getPurchase() * 60;
        // In this screen the query always uses type "Q" and index 0, together with the code of the
        // member's selected shop.
        final ParkingDiscountBody discountBody = new ParkingDiscountBody(PreferenceHelper.getUserToken(activity), "Q", getVehicleTypeCode(feeResponse.getVehicle_type()), 0,
                right, PreferenceHelper.getSelectedShop(activity).getCode(), parkingMinutes);

        showProgress();

        // 加進等待名單
        pendingRequestClasses.add(CoBrandedDiscountCallback.class.getName());
        // The pending entry is added before the query is executed, so it is in place before any
        // reply can be handled.
        MemberRepository repository = MemberRepository.getInstance();
        // A new CoBrandedDiscountCallback is built for each query; the callbackListener field is
        // not used here.
        B_2 callback = new B_2(activity, new CoBrandedDiscountCallback(this, 0));
        repository.execute(repository.api.getParkingDiscount(discountBody), callback);
    }

    /**
     * Maps 1 to "C" and 2 to "M"; any other type gives null, which then goes into the request
     * body. The map is rebuilt on each call.
     */
    public static String getVehicleTypeCode(final int vehicleType) {
        final HashMap<Integer, String> hashMap = new HashMap<>();
        hashMap.put(1, "C");
        hashMap.put(2, "M");
        return hashMap.get(vehicleType);
    }

    /**
     * 設定列表選取後，下方按鈕狀態
     */
    public static void updateDiscountButton(CoBrandedDiscountInfoActivity discountInfoActivity) {
        // Returns without touching the button or the progress while any request is still pending.
        if (discountInfoActivity.pendingRequestClasses.isEmpty()) {
            if (discountInfoActivity.temp != null) {
                // A false discount status disables the button with its own text, whatever the list
                // holds.
                if (discountInfoActivity.temp.getDiscountStatusBoolean()) {
                    // Both conditions must hold to enable the button: at least one list entry
                    // passing the filter, and a total discount time below 5.0 (4.9 enables it, 5.0
                    // does not).
                    if (!Stream.of(discountInfoActivity.discountList).filter(new DialogCallbacks(4)).toList().isEmpty() && !(discountInfoActivity.feeResponse.getTotalDiscountTime() >= 5.0)) {
                        ((TextView) discountInfoActivity.binding.button).setText(discountInfoActivity.getString(2131820777));
                        ((TextView) discountInfoActivity.binding.button).setBackgroundColor(ContextCompat.getColor(discountInfoActivity, 2131100282));
                        ((TextView) discountInfoActivity.binding.button).setTextColor(ContextCompat.getColor(discountInfoActivity, 2131099767));
                        ((TextView) discountInfoActivity.binding.button).setEnabled(true);
                    } else {
                        ((TextView) discountInfoActivity.binding.button).setText(2131820778);
                        ((TextView) discountInfoActivity.binding.button).setBackgroundColor(ContextCompat.getColor(discountInfoActivity, 2131100564));
                        ((TextView) discountInfoActivity.binding.button).setTextColor(ContextCompat.getColor(discountInfoActivity, 2131100561));
                        ((TextView) discountInfoActivity.binding.button).setEnabled(false);
                    }
                } else {
                    ((TextView) discountInfoActivity.binding.button).setText(2131820779);
                    ((TextView) discountInfoActivity.binding.button).setBackgroundColor(ContextCompat.getColor(discountInfoActivity, 2131100564));
                    ((TextView) discountInfoActivity.binding.button).setTextColor(ContextCompat.getColor(discountInfoActivity, 2131100561));
                    ((TextView) discountInfoActivity.binding.button).setEnabled(false);
                }
            }
            // Progress is hidden even when temp is null, as long as nothing is pending.
            discountInfoActivity.hideProgress();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        trackScreen(2131822396);
    }

    /**
     * The extra keys must match the ones onCreate reads; the fee data travels as Gson JSON.
     */
    public static void launch(final Context context, final FeeResponse feeResponse, final String s) {
        final Intent intent = new Intent(context, CoBrandedDiscountInfoActivity.class);
        intent.putExtra("parking_fee_data", new Gson().toJson(feeResponse));
        intent.putExtra("parking_car_number", s);
        context.startActivity(intent);
    }

    /**
     * Each call builds a new divider row with fixed colours, height and horizontal margin.
     */
    public final ActionListener createDivider() {
        ActionListener divider = new ActionListener(activity, 1);
        divider.setHeight(a_2.m(activity, 1));
        divider.contentView.setBackgroundColor(ContextCompat.getColor(activity, 2131099679));
        divider.rootView.setBackgroundColor(ContextCompat.getColor(activity, 2131099767));
        divider.setHorizontalMargin(a_2.m(activity, 16));
        return divider;
    }


    /** The server's car type code for a vehicle type; same as getVehicleTypeCode. */
    public static String vehicleTypeToCode(int vehicleType) {
        return getVehicleTypeCode(vehicleType);
    }

    /** The server's car type code for a vehicle type; same as getVehicleTypeCode. */
    public static String getCarType(int vehicleType) {
        return getVehicleTypeCode(vehicleType);
    }

    /** The car number passed to launch; the same value as right. */
    public String carNumber;

    /** The picked discount time in minutes. */
    public int selectedIndex;

    /**
     * The request in progress, as the discount callbacks read and set it: 111, the mode onCreate
     * starts in, builds the whole form; 222 refreshes the discount row after a discount.
     */
    public int requestCode = 111;


    /** The hint row above the card list and the summary row below it. */
    public HeaderRow topDivider;
    public HeaderRow bottomDivider;

    /** The co-branded card discount listener; the same object as dataListener. */
    public final CallbackDispatcher2 discountListener = dataListener;

    /** Requests the parking fee discount again; same as requestDiscountInfo. */
    public final void requestParkingFee() {
        requestDiscountInfo();
    }

    /** Shows the progress before a discount request is queued. */
    public final void prepareRequest() {
        showProgress();
    }
}
