/*
 * Lets a member enter a ticket number and a licence plate for parking binding. onCreate builds a
 * form of a hint row, the ticket field, a divider and the plate field. It then hooks the confirm
 * button to ClickActionListener(4, this) and loads the member profile through profileListener,
 * with progress showing. Each input row is stored in three fields that all refer to the same row.
 */
package com.ixvovo.globalmall.park;

import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import forms.AdapterSet;

import formrows.InputDialogBuilder;
import formrows.ActionListener;

import app.ui3.BaseActivity;

import androidx.core.content.ContextCompat;

import app.adapter2.MultiRoleHelper;

import dispatch.ViewDispatcher;
import handler.ClickDispatcher;

import app.dispatch.ClickActionListener;

import app.member.MemberRepository;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.B_2;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.wmaformview.FormView;

public class ParkingBindActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;
    public MultiRoleHelper binding;
    /**
     * The licence plate row; the same object as motoBinding and motoNumberInput.
     */
    public InputDialogBuilder secondFieldItem;
    /**
     * The ticket number row; the same object as carBinding and carNumberInput.
     */
    public InputDialogBuilder firstFieldItem;
    /**
     * The plate rows the profile callback (app.dispatch2.ActionDispatcher kind 2) fills with the
     * member's car and motorcycle plates: the first field and the second.
     */
    public InputDialogBuilder carBinding;
    public InputDialogBuilder motoBinding;
    /**
     * 儲存UI元件
     */
    public final AdapterSet adapter = new AdapterSet();
    /**
     * Handles the profile response requested at the end of onCreate.
     */
    public final ViewDispatcher profileListener = new ViewDispatcher(2, this);
    public final ClickDispatcher clickListener = new ClickDispatcher(3, this);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return DEFAULT_VALUE;
    }

    @Override
    public final View provideContentView() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_parking_bind, null, false);
        // id follows the lookup in progress, so the exception names the first missing view among
        // the button, the form and the input list.
        int id = R.id.bind_confirm_btn;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.bind_confirm_btn);
        if (button != null) {
            id = 2131296749;
            FormView formView = (FormView) ViewBindings.findChildViewById(inflate, 2131296749);
            if (formView != null) {
                id = R.id.parking_input_list;
                View divider = ViewBindings.findChildViewById(inflate, R.id.parking_input_list);
                if (divider != null) {
                    DiscountCodeBinding.bind(divider);
                    RelativeLayout layout;
                    binding = new MultiRoleHelper(layout = (RelativeLayout) inflate, button, formView, 8);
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
        setTitleRes(R.string.bind_title);

        // The ticket field: title, hint and colours are set on the row's views before the row is
        // added to the adapter.
        InputDialogBuilder ticketItem = new InputDialogBuilder(activity, 0);
        ticketItem.titleView.setText(R.string.bind_ticket_number_title);
        ticketItem.titleView.setTextColor(ContextCompat.getColor(activity, 2131100560));
        ((EditText) ticketItem.inputView).setHint(R.string.bind_ticket_number_input);
        ((EditText) ticketItem.inputView).setTextColor(ContextCompat.getColor(activity, 2131100560));
        ((EditText) ticketItem.inputView).setHintTextColor(ContextCompat.getColor(activity, 2131100564));
        ticketItem.setIconRes(2131230885);
        firstFieldItem = ticketItem;

        InputDialogBuilder plateItem = new InputDialogBuilder(activity, 0);
        plateItem.titleView.setText(R.string.bind_license_plate_title);
        plateItem.titleView.setTextColor(ContextCompat.getColor(activity, 2131100560));
        ((EditText) plateItem.inputView).setHint(R.string.bind_license_plate_input);
        ((EditText) plateItem.inputView).setTextColor(ContextCompat.getColor(activity, 2131100560));
        ((EditText) plateItem.inputView).setHintTextColor(ContextCompat.getColor(activity, 2131100564));
        plateItem.setIconRes(2131230878);
        secondFieldItem = plateItem;
        // These are reference assignments, not copies, so writing through any alias changes the
        // rows shown in the form.
        carBinding = ticketItem;
        carNumberInput = ticketItem;
        motoBinding = plateItem;
        motoNumberInput = plateItem;

        ActionListener titleRow = new ActionListener(activity, 0);
        ((TextView) titleRow.contentView).setText(R.string.bind_probe);
        ((TextView) titleRow.contentView).setTextColor(ContextCompat.getColor(activity, 2131100561));
        // Adapter order sets the on-screen order: hint, ticket field, divider, plate field.
        adapter.add(titleRow);
        adapter.add(firstFieldItem);

        // The divider is built inline with the same settings createDivider uses in the discount
        // screens.
        ActionListener divider = new ActionListener(activity, 1);
        divider.setHeight(a_2.m(activity, 1));
        divider.contentView.setBackgroundColor(ContextCompat.getColor(activity, 2131099679));
        divider.rootView.setBackgroundColor(ContextCompat.getColor(activity, 2131099767));
        divider.setHorizontalMargin(a_2.m(activity, 16));
        adapter.add(divider);
        adapter.add(secondFieldItem);

        ((FormView) binding.formView).setAdapter(adapter);

        ((Button) binding.button).setOnClickListener(new ClickActionListener(4, this));

        // The profile request is sent last, once the form and the button are in place.
        showProgress();
        MemberRepository.getInstance().getProfile(new ProfileBody(PreferenceHelper.getUserToken(activity)), new B_2(activity, profileListener));
    }

    @Override
    public final void onResume() {
        super.onResume();
        trackScreen(R.string.cp_parking_bind_ticket);
    }

    /** Same value as {@link #DEFAULT_VALUE}, under the name other classes read. */
    public static final int REQUEST_CODE = DEFAULT_VALUE;

    /** The plate fields read when the vehicle numbers are saved: the first field and the second. */
    public InputDialogBuilder carNumberInput;
    public InputDialogBuilder motoNumberInput;

    /** Receives the profile update sent with the entered plates. */
    public final app.dispatch3.CallbackDispatcher updateCallback = new app.dispatch3.CallbackDispatcher(3, this);
}
