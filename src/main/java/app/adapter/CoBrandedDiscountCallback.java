/*
 * Handles the results of the co-branded card discount screen's network requests, with mode
 * choosing how a result is read. In mode 0 a parking-discount response picks a car record into
 * activity.temp. It then either builds the whole info form or rewrites only the discount row, and
 * in both cases starts a co-branded card search. In other modes a success sets
 * activity.requestCode to 222 and calls requestParkingFee, so the next mode-0 success takes the
 * refresh path. onFinish takes finished requests off activity.pendingRequestClasses and refreshes
 * the discount button, so each request added to that list must reach onFinish with the same name.
 */
package app.adapter;

import app.ui3.AppUtils;
import app.dispatch2.ResponseCallback;
import forms.AdapterSet;
import app.dispatch.MultiCallback;
import helpers.ProgressHelper;
import app.member.MemberRepository;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import formrows.ActionListener;
import rows.HeaderRow;
import androidx.core.content.ContextCompat;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.member.CoBrandedCardSearchBody;
import com.ixvovo.globalmall.model.member.ParkingDiscountResponse;
import com.ixvovo.globalmall.model.member.ParkingDiscountSearchBean;
import com.ixvovo.globalmall.model.parkingfee.MemberDiscountRegisteredResponse;
import com.ixvovo.globalmall.park.CoBrandedDiscountInfoActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.wmaformview.FormView;

import java.util.List;

/**
 * One instance is made per request, and its mode must match the response type the request returns,
 * or the casts in onSuccess throw ClassCastException.
 */
public final class CoBrandedDiscountCallback implements ResponseCallback {
    /**
     * 0 means the response is a ParkingDiscountResponse; any other value means a
     * MemberDiscountRegisteredResponse.
     */
    public final int mode;
    public final CoBrandedDiscountInfoActivity activity;

    public CoBrandedDiscountCallback(CoBrandedDiscountInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void handleNotice(String title, String message, boolean dismissible) {}

    @Override
    public final void onError(String s, String s2, boolean flag) {
        // Mode-0 errors are ignored here. In other modes a generic not-success alert appears only
        // when checkNetworkConnected returns true, so with no connection this method shows no
        // alert of its own.
        switch (mode) {
            case 0:
                break;

            default:
                final CoBrandedDiscountInfoActivity activity = this.activity;
                if (AppUtils.checkNetworkConnected(activity.activity, null)) {
                    AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.err_found_status_not_success), null, null);
                    return;
                }
                break;
        }


    }

    @Override
    public final void onSuccess(Object obj) {

        CoBrandedDiscountInfoActivity activity = this.activity;
        int mode = this.mode;
        switch (mode) {
            case 0:
                if (TextUtils.equals("Q", "Q")) {
                    ParkingDiscountResponse parkingDiscountResponse = (ParkingDiscountResponse) obj;
                    List temp = parkingDiscountResponse.getCar_list();
                    // Keeps the first car-list entry that the MultiCallback filter accepts, or an
                    // empty Optional when none pass.
                    Optional optional = Stream.of(temp).filter(new MultiCallback(3, this)).findFirst();
                    Object fallback = new ParkingDiscountSearchBean();
                    Object value = optional.orElse(null);
                    // When nothing matches, a fresh empty ParkingDiscountSearchBean is stored, so
                    // activity.temp is not left null by this step.
                    activity.temp = (ParkingDiscountSearchBean) (value != null ? value : fallback);
                    int code = activity.requestCode;
                    // 111 builds the whole form, 222 only refreshes the discount row
                    switch (code) {

                        default:
                            // Only 111 builds the form; a code that is neither 111 nor 222 skips
                            // all form work but still falls through to the card search below.
                            if (code == 111) {
                                AdapterSet adapterSet = new AdapterSet();
                                // The four info rows use top, middle, middle and bottom
                                // backgrounds, so together they render as one grouped block.
                                HeaderRow viewHolder = new HeaderRow(activity.activity, 0);
                                viewHolder.labelView.setText(R.string.cobranded_car_number);

                                TextView textView = viewHolder.labelView;
                                textView.setTextColor(ContextCompat.getColor(activity.activity, R.color.text_block_information));
                                TextView textView1 = viewHolder.valueView;
                                textView1.setTextColor(ContextCompat.getColor(activity.activity, R.color.text_block_data));
                                viewHolder.valueView.setText(activity.carNumber);
                                ((LinearLayout) viewHolder.container).setBackgroundResource(R.drawable.ui_background_selector_top);
                                HeaderRow viewHolder1 = new HeaderRow(activity.activity, 0);
                                viewHolder1.labelView.setText(R.string.cobranded_enter_time);
                                viewHolder1.labelView.setTextColor(ContextCompat.getColor(activity.activity, R.color.text_block_information));
                                viewHolder1.valueView.setTextColor(ContextCompat.getColor(activity.activity, R.color.text_block_data));
                                viewHolder1.valueView.setText(AppUtils.convertDateFormat(AppUtils.compactDateTimeFormat, AppUtils.minuteFormat, activity.feeResponse
                                        .getCome_in_time()));
                                ((LinearLayout) viewHolder1.container).setBackgroundResource(R.drawable.ui_background_selector_middle);
                                // Whole days are folded into the hour figure. For example, 1 day,
                                // 3 hours and 20 minutes is shown as 27 hours and 20 minutes.
                                int i = 24 * activity.feeResponse.getParking_time().getDay();
                                String string = activity.getString(R.string.cobranded_parking_duration_hint, new Object[]{
                                        Integer.valueOf(i + activity.feeResponse.getParking_time().getHour()), Integer.valueOf(activity.feeResponse.getParking_time
                                        ().getMinute())
                                });
                                HeaderRow viewHolder2 = new HeaderRow(activity.activity, 0);
                                viewHolder2.labelView.setText(R.string.cobranded_parking_duration);
                                viewHolder2.labelView.setTextColor(ContextCompat.getColor(activity.activity, R.color.text_block_information));
                                viewHolder2.valueView.setTextColor(ContextCompat.getColor(activity.activity, R.color.text_block_data));
                                viewHolder2.valueView.setText(string);
                                ((LinearLayout) viewHolder2.container).setBackgroundResource(R.drawable.ui_background_selector_middle);
                                String string1 = activity.getString(R.string.cobranded_dsicount_time);
                                String s4 = activity.getString(R.string.cobranded_discount_hint, new Object[]{
                                        activity.feeResponse.getDiscountTime().getDiscountHour()
                                });
                                HeaderRow viewHolder3 = new HeaderRow(activity.activity, 0);
                                viewHolder3.labelView.setText(string1);
                                viewHolder3.labelView.setTextColor(ContextCompat.getColor(activity.activity, R.color.text_block_information));
                                viewHolder3.valueView.setTextColor(ContextCompat.getColor(activity.activity, R.color.text_block_data));
                                viewHolder3.valueView.setText(s4);
                                ((LinearLayout) viewHolder3.container).setBackgroundResource(R.drawable.ui_background_selector_bottom);
                                // The discount row is kept on the activity so a later request with
                                // code 222 can rewrite its value without rebuilding the form.
                                activity.topDivider = viewHolder3;
                                adapterSet.add(viewHolder);
                                adapterSet.add(activity.createDivider());
                                adapterSet.add(viewHolder1);
                                adapterSet.add(activity.createDivider());
                                adapterSet.add(viewHolder2);
                                adapterSet.add(activity.createDivider());
                                // Added through the activity field, so the row shown on screen is
                                // the same object the 222 branch updates.
                                adapterSet.add(activity.topDivider);
                                HeaderRow viewHolder4 = new HeaderRow(activity.activity, 0);
                                viewHolder4.labelView.setText(R.string.cobranded_discount_hint_account);
                                viewHolder4.labelView.setTextColor(ContextCompat.getColor(activity.activity, R.color.text_block_information));
                                ((LinearLayout) viewHolder4.container).setBackgroundResource(R.drawable.ui_background_selector_top);
                                HeaderRow viewHolder5 = new HeaderRow(activity.activity, 0);
                                viewHolder5.labelView.setTextColor(ContextCompat.getColor(activity.activity, R.color.text_block_data));
                                ((LinearLayout) viewHolder5.container).setBackgroundResource(R.drawable.ui_background_selector_bottom);
                                // This row gets no value text here; it is stored on the activity
                                // as bottomDivider.
                                activity.bottomDivider = viewHolder5;
                                ActionListener rowListener = new ActionListener(activity, 1);
                                // The ProgressHelper row goes in before the account-hint block, so
                                // it sits between the discount block and that block.
                                ProgressHelper.addRow(activity.activity, 8, rowListener, adapterSet, rowListener);
                                adapterSet.add(viewHolder4);
                                adapterSet.add(activity.bottomDivider);
                                ((FormView) activity.binding.formView).setAdapter(adapterSet);
                            }
                            break;

                        case 222:
                            // This relies on topDivider having been assigned by an earlier 111
                            // build on the same activity, since no other code here sets it.
                            activity.topDivider.setValue(activity.getString(R.string.cobranded_discount_hint, new Object[]{
                                    activity.feeResponse.getDiscountTime().getDiscountHour()
                            }));
                            break;
                    }


                    // The selection listener's class name is recorded as pending before the search
                    // is sent, and onFinish later removes whatever name it receives.
                    activity.showProgress();
                    activity.pendingRequestClasses.add(activity.selectionListener.getClass().getName());
                    MemberRepository memberRepository = MemberRepository.getInstance();
                    // The search is scoped to the user's token and the code of the currently
                    // selected shop.
                    CoBrandedCardSearchBody searchBody = new CoBrandedCardSearchBody(PreferenceHelper.getUserToken(activity.activity), PreferenceHelper
                            .getSelectedShop(activity.activity).getCode());
                    memberRepository.execute(memberRepository.api.searchCoBrandedCards(searchBody), new com.facebook.B_2(activity.activity, activity.selectionListener));

                    return;
                }

                return;
            default:
                MemberDiscountRegisteredResponse response = (MemberDiscountRegisteredResponse) obj;
                // Setting 222 before re-requesting the fee makes the next mode-0 success update
                // only the discount hour instead of rebuilding the form.
                activity.requestCode = 222;
                activity.requestParkingFee();
        }
    }

    @Override
    public final void onFinish(String s) {
        CoBrandedDiscountInfoActivity coBrandedDiscountInfoActivity = activity;
        // Removes one matching entry, so duplicate names added for overlapping requests need one
        // onFinish each.
        coBrandedDiscountInfoActivity.pendingRequestClasses.remove(s);
        // Runs after the removal, so the button is updated against the reduced pending list.
        CoBrandedDiscountInfoActivity.updateDiscountButton(coBrandedDiscountInfoActivity);
    }

}
