/*
 * Shows one parking ticket, received as JSON in the intent extra "BUNDLE_KEY_TICKET_INFO" and
 * parsed with Gson in onCreate. provideContentView builds the binding, and onCreate reads that
 * binding after super.onCreate to fill the views. The action button is enabled only for an unused
 * ticket. requestTicketStatus needs ticketInfo and carPlate set; it builds a status body from them
 * and the selected shop code, then passes the body to AuthManager.authenticate inside a
 * CallbackDispatcher.
 */
package com.ixvovo.globalmall.park;

import app.auth.AuthManager;

import app.adapter.ParkingClickListener;
import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.ui3.BaseActivity;

import app.beacon.CallbackDispatcher;

import com.google.crypto.tink.internal.q_2;
import com.google.gson.Gson;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketInfo;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketStatusBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ParkingTicketDetailActivity extends BaseActivity {

    /**
     * Built in provideContentView from the root and the looked-up child views; onCreate reads its
     * fields.
     */
    public q_2 binding;
    public static final int DEFAULT_STATE = 0;
    /**
     * Stays null when the extra is missing or empty; onCreate then leaves every view unfilled.
     */
    public ParkingMemberTicketInfo ticketInfo;
    public Dialog dialog;
    /**
     * Read as is by requestTicketStatus as the car plate of the status body.
     */
    public String carPlate;

    @Override
    public final int getLayoutResId() {
        // Returns DEFAULT_STATE (0), not a layout resource; the view comes from
        // provideContentView.
        return DEFAULT_STATE;
    }

    @Override
    public final View provideContentView() {
        // Inflated without a parent, so the root comes back unattached.
        View view = getLayoutInflater().inflate(2131492934, null, false);
        // 逐一檢查必要元件，缺少時拋出例外
        int id = 2131296508;
        // id is reassigned before each lookup, so the exception at the end names the first view
        // that was not found.
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = 2131296854;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = 2131297016;
                View includedView = ViewBindings.findChildViewById(view, id);
                if (includedView != null) {
                    // The included view is bound only so that its own required children get
                    // checked; the result is not kept.
                    DiscountCodeBinding.bind(includedView);
                    id = 2131297476;
                    TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (dateText != null) {
                        id = 2131297477;
                        TextView noteText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (noteText != null) {
                            id = 2131297478;
                            // Checked for presence only; it is not passed to the binding.
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                id = 2131297479;
                                TextView applyNoteText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (applyNoteText != null) {
                                    id = 2131297480;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (titleText != null) {
                                        id = 2131297693;
                                        // This view and the next are required but not kept in the
                                        // binding.
                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                            id = 2131297694;
                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                // The layout root must be a LinearLayout, or the
                                                // cast throws ClassCastException.
                                                LinearLayout root = (LinearLayout) view;
                                                binding = new q_2(root, button, imageView, dateText, noteText, applyNoteText, titleText);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        String response = getIntent().getStringExtra("BUNDLE_KEY_TICKET_INFO");
        // TextUtils.isEmpty covers both a missing extra (null) and "".
        if (!TextUtils.isEmpty(response)) {
            // Gson throws JsonSyntaxException on malformed JSON, and onCreate then fails.
            ticketInfo = (ParkingMemberTicketInfo) new Gson().fromJson(response, ParkingMemberTicketInfo.class);
        }

        setTitleRes(R.string.parking_ticket_detail_title);

        if (ticketInfo != null) {
            //設定本內容
            PreferenceHelper.loadImage(activity, (ImageView) binding.c, ticketInfo.getImageUrl());
            ((TextView) binding.g).setText(ticketInfo.getTitle());
            ((TextView) binding.d).setText(getString(R.string.parking_ticket_date_with_date, ticketInfo.getStartTime(), ticketInfo.getEndTime()));
            ((TextView) binding.f).setText(getString(R.string.parking_ticket_apply_note, ticketInfo.getApplyNote()));
            ((TextView) binding.e).setText(ticketInfo.getNote());

            // A used ticket gets a disabled button. A disabled Button delivers no clicks, so the
            // listener set next fires only for unused tickets.
            boolean isEnable = ticketInfo.isUnUsed();
            //設定按鈕狀態
            ((Button) binding.b).setEnabled(isEnable);
            ((Button) binding.b).setOnClickListener(new ParkingClickListener(this, 0));
        }
    }

    /**
     * 請求停車券狀態
     */
    public final void requestTicketStatus() {
        // Marks loading under this request's name before authentication starts.
        addLoadingTag("performParkingMemberTicketStatus");
        ParkingMemberTicketStatusBody body = new ParkingMemberTicketStatusBody(activity);
        body.setCarPlate(carPlate);
        // ticketInfo must be non-null here, or this line throws NullPointerException.
        body.setTicketCode(ticketInfo.getCode());
        // Uses the shop selected at call time, not the one selected when the screen opened.
        body.setStoreCode(PreferenceHelper.getSelectedShop(activity).getCode());
        // The body goes to the dispatcher that authenticate receives; this method sends nothing
        // itself.
        AuthManager.getInstance().authenticate(activity, new CallbackDispatcher(this, 3, body));
    }

    /** Same value as {@link #DEFAULT_STATE}, under the name other classes read. */
    public static final int REQUEST_CODE = DEFAULT_STATE;

    /** Same value as {@link #DEFAULT_STATE}, under the name other classes read. */
    public static final int DEFAULT_FLAG = DEFAULT_STATE;
}
