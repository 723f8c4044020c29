/*
 * Shows the points discount a member can use for a parked car and registers it with the car park.
 * onCreate parses the fee data and car number from the intent and sends a "Q" query through
 * requestDiscountInfo, which records the request in pendingRequestClasses. showPointsDiscount
 * turns the result in temp into info rows and a picker of whole offset units. Once selectedIndex
 * is set, registerPointsDiscount sends it to the fee service of the selected shop, and
 * callbackListener handles the reply.
 */
package com.ixvovo.globalmall.park;

import app.adapter.DiscountCodeBinding;
import app.adapter.ParkingDiscountClickListener;

import androidx.viewbinding.ViewBindings;

import app.dispatch4.DispatchingHandler;

import formrows.ActionListener;
import rows.HeaderRow;

import app.ui3.BaseActivity;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.view.OptionsPickerView;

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

public class ParkingDiscountInfoActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;
    public DiscountCodeBinding binding;
    public HeaderRow firstRow;
    public HeaderRow secondRow;
    public OptionsPickerView wheelPicker;
    public HeaderRow thirdRow;
    public FeeResponse feeResponse;
    public ParkingDiscountSearchBean temp;
    /**
     * Car number from the intent; it is shown in the first info row and sent in both the query and
     * the registration.
     */
    public String carNumber;
    public int currentPosition;
    public int mode;
    public String selectedCode = "";
    /**
     * Class names of discount queries in flight, one per requestDiscountInfo call.
     */
    public final ArrayList<String> pendingRequestClasses = new ArrayList<>();

    /**
     * Receives the reply of each registration call that registerPointsDiscount sends, whichever
     * shop branch runs.
     */
    public final DispatchingHandler callbackListener = new DispatchingHandler(3, this);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutResId() {
        // Unlike the other park screens, this returns the real layout id, the same layout that
        // provideContentView inflates.
        return R.layout.activity_parking_discount_info;
    }

    @Override
    public final View provideContentView() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_parking_discount_info, null, false);

        // id follows the lookup in progress, so the exception names the first missing view.
        int id = 2131296749;
        FormView formView = (FormView) ViewBindings.findChildViewById(inflate, 2131296749);
        if (formView != null) {
            id = 2131297116;
            View divider = ViewBindings.findChildViewById(inflate, 2131297116);
            if (divider != null) {
                DiscountCodeBinding.bind(divider);
                id = R.id.request_discount_button;
                TextView button = (TextView) ViewBindings.findChildViewById(inflate, R.id.request_discount_button);
                if (button != null) {
                    RelativeLayout layout;
                    // binding is assigned here; onCreate and showPointsDiscount read its button
                    // and form.
                    binding = new DiscountCodeBinding(layout = (RelativeLayout) inflate, formView, button, 24);
                    return layout;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        mode = 111;
        if (this.getIntent() != null) {
            this.carNumber = this.getIntent().getStringExtra("parking_car_number");
            final String stringExtra = this.getIntent().getStringExtra("parking_fee_data");
            // requestDiscountInfo reads feeResponse without a check, so this screen expects to be
            // opened through launch with fee data.
            if (!TextUtils.isEmpty(stringExtra)) {
                this.feeResponse = (FeeResponse) new Gson().fromJson(stringExtra, FeeResponse.class);
            }
        }

        setTitleRes(R.string.discount_early_bird);

        ((TextView) binding.button).setOnClickListener(new ParkingDiscountClickListener(this, 0));
        // The first query has type "Q", which always sends index 0.
        requestDiscountInfo("Q", 0);
    }

    public final void requestDiscountInfo(final String s, final int selectedIndex) {
        int n;
        // For "Q" the index is forced to 0: requestDiscountInfo("Q", 3) sends 0, while any other
        // type with index 3 sends 3.
        if (TextUtils.equals(s, "Q")) {
            n = 0;
        } else {
            n = selectedIndex;
        }
        //傳送車票索取的參數
        final int selectedMinutes = feeResponse.getParking_time().getDay() * 1440 + feeResponse.getParking_time().getHour() * 60 + feeResponse.getParking_time().getMinute() - (int) feeResponse.getDiscountTime().getPurchase() * 60;
        // Minutes sent are the parking time in minutes less the purchase cast to int times 60; 0
        // days 3 h 10 min with purchase 2 gives 180 + 10 − 120 = 70. The body carries the token,
        // type, vehicle code, index, car number and selected shop code.
        final ParkingDiscountBody discountBody = new ParkingDiscountBody(PreferenceHelper.getUserToken(activity), s, getVehicleTypeCode(feeResponse.getVehicle_type()), n, carNumber,
                PreferenceHelper.getSelectedShop(activity).getCode(), selectedMinutes);

        showProgress();
        // 加進等待名單
        pendingRequestClasses.add(DiscountCodeBinding.class.getName());

        // The pending entry is added before execution, so it is in place before the reply is
        // handled.
        MemberRepository repository = MemberRepository.getInstance();
        // A new DiscountCodeBinding callback is built per query and is given the request type s.
        B_2 callback = new B_2(activity, new DiscountCodeBinding(this, 0, s));
        repository.execute(repository.api.getParkingDiscount(discountBody), callback);
    }

    /**
     * Maps 1 to "C" and 2 to "M"; other types give null. The map is rebuilt on each call.
     */
    public static String getVehicleTypeCode(final int vehicleType) {
        final HashMap<Integer, String> hashMap = new HashMap<>();
        hashMap.put(1, "C");
        hashMap.put(2, "M");
        return hashMap.get(vehicleType);
    }

    @Override
    public final void onResume() {
        super.onResume();
        trackScreen(2131822398);
    }

    /**
     * The extra keys must match the ones onCreate reads; the fee data travels as Gson JSON.
     */
    public static void launch(final Context context, final FeeResponse feeResponse, final String carNumber) {
        final Intent intent = new Intent(context, ParkingDiscountInfoActivity.class);
        intent.putExtra("parking_fee_data", new Gson().toJson(feeResponse));
        intent.putExtra("parking_car_number", carNumber);
        context.startActivity(intent);
    }

    /**
     * Returns a new row on each call, so showPointsDiscount can place one between each pair of
     * info rows.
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

    /** The duration picker, once built; a click on the duration row is ignored while it is null. */
    public OptionsPickerView adapter;

    /** The picked duration in minutes, set by ParkingDurationPickListener. */
    public int selectedIndex;

    /** Same as requestDiscountInfo, under the name other callers use. */
    public final void sendRequest(String s, int selectedIndex) { requestDiscountInfo(s, selectedIndex); }

    /** The kind of the discount request in progress (222: query after the fee alert). */
    public int requestType;

    /**
     * Shows the points discount that the query found for the parked car (temp): the car, the
     * member's points, the rate and the hours left today. The button opens the picker of whole
     * units, each confirmed with its points by ParkingDurationPickListener.
     */
    public final void showPointsDiscount() {
        ParkingDiscountSearchBean discount = this.temp;
        // unit is used both in the rate text and as the step between picker values.
        int unit = discount.getOffset_unit_time();
        firstRow = infoRow(R.string.parking_points_car, carNumber);
        secondRow = infoRow(R.string.parking_points_balance, String.valueOf(discount.getMember_point()));
        thirdRow = infoRow(R.string.parking_points_rate, getString(R.string.parking_points_rate_value, discount.getOffset_unit_point(), unit));
        // The hours-left value is discount_time divided by 60.
        HeaderRow leftRow = infoRow(R.string.parking_points_left, getString(R.string.parking_points_left_value, discount.getDiscount_time() / 60));
        forms.AdapterSet rows = new forms.AdapterSet();
        rows.add(firstRow);
        rows.add(createDivider());
        rows.add(secondRow);
        rows.add(createDivider());
        rows.add(thirdRow);
        rows.add(createDivider());
        rows.add(leftRow);
        ((FormView) binding.contentView).setAdapter(rows);
        ArrayList<String> hours = new ArrayList<>();
        // Lists every multiple of unit up to discount_time; the unit > 0 test keeps a zero or
        // negative unit from looping forever. unit 30 with discount_time 100 gives 30, 60 and 90
        // minutes, shown as "0.5", "1" and "1.5".
        for (int minutes = unit; unit > 0 && minutes <= discount.getDiscount_time(); minutes += unit) {
            hours.add(minutes % 60 == 0 ? String.valueOf(minutes / 60) : String.valueOf(minutes / 60.0f));
        }
        TextView button = (TextView) binding.button;
        // The old picker is dropped first, so a result that fails the checks leaves no picker and
        // a disabled button.
        adapter = null;
        // A picker is built only when the discount status is true and at least one duration fits.
        if (discount.getDiscountStatusBoolean() && !hours.isEmpty()) {
            com.bigkoo.pickerview.configure.PickerOptions options = new com.bigkoo.pickerview.configure.PickerOptions();
            options.context = activity;
            options.textContentTitle = getString(R.string.parking_points_pick_hours);
            options.textContentConfirm = getString(2131821193);
            options.textContentCancel = getString(2131821171);
            // The listener gets the hour labels, the unit and the points per unit.
            options.optionsSelectListener = new app.adapter.ParkingDurationPickListener(this, hours, unit, discount.getOffset_unit_point());
            adapter = new OptionsPickerView(options);
            adapter.setPicker(hours);
            button.setText(R.string.parking_points_use);
        } else {
            button.setText(R.string.parking_discount_not_available);
        }
        // Enabled exactly when a picker was built in this run.
        button.setEnabled(adapter != null);
    }

    /**
     * Builds one label and value row with fixed label and value colours.
     */
    private HeaderRow infoRow(int label, String value) {
        HeaderRow row = new HeaderRow(activity, 0);
        row.labelView.setText(label);
        row.labelView.setTextColor(ContextCompat.getColor(activity, 2131100560));
        row.valueView.setTextColor(ContextCompat.getColor(activity, 2131100561));
        row.valueView.setText(value);
        return row;
    }

    /**
     * The points were spent for the picked minutes (selectedIndex): the car park of the chosen
     * mall is told of the member's discount, and callbackListener shows the outcome.
     */
    public final void registerPointsDiscount() {
        // The body carries the car number and the kind "time"; the quantity is selectedIndex.
        com.ixvovo.globalmall.model.parkingfee.MemberDiscountRegisteredBody body = new com.ixvovo.globalmall.model.parkingfee.MemberDiscountRegisteredBody(carNumber, "time");
        body.setDiscount_quantity(selectedIndex);
        showProgress();
        // This entry goes into pendingRequests, a different list from pendingRequestClasses.
        pendingRequests.add(callbackListener.getClass().getName());
        // Each supported shop code has its own fee client: TWA2DB, TWA1 and TWA6. Other codes send
        // nothing, though the progress and the pending entry are already in place.
        switch (PreferenceHelper.getSelectedShop(activity).getCode()) {
            case "TWA2DB": {
                api.FeeApiClient client = api.FeeApiClient.getInstance();
                client.execute(client.api.registerMemberDiscount(body), new B_2(activity, callbackListener));
                break;
            }
            case "TWA1": {
                app.network.ParkingFeeManager manager = app.network.ParkingFeeManager.getFeeManager();
                manager.requestData(((app.network.ParkingFeeApi) manager.api).registerMemberDiscount(body), new B_2(activity, callbackListener));
                break;
            }
            case "TWA6": {
                remote.FeeApiClientV2 client = remote.FeeApiClientV2.getInstance();
                client.execute(client.api.registerMemberDiscount(body), new B_2(activity, callbackListener));
                break;
            }
            default:
                break;
        }
    }
}
