/*
 * Lets a member enter a parking discount id by hand. onCreate builds a form of an input row with
 * its own action button, a spacer, a button row and a second spacer. It then loads the member
 * profile through profileListener, with progress showing. The input row's action button goes
 * through ActionClickListener to a ParkingInputCallback for this activity, and
 * ClickActionListener(7, this) handles the button row's container.
 */
package com.ixvovo.globalmall.park;

import app.callback.ActionDispatcher;

import app.adapter.ParkingInputCallback;
import app.adapter.ActionClickListener;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import app.core.MultiDispatcher;

import formrows.CardButtonRow;
import app.parking.ParkingFeeState;
import formrows.ActionListener;

import app.ui3.BaseActivity;

import forms.AdapterSet;

import app.dispatch.ClickActionListener;

import app.member.MemberRepository;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.B_2;
import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.wmaformview.FormView;

public class ParkingDiscountInputActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;
    public ActionDispatcher binding;
    /**
     * The id input row, also reachable as nameField.
     */
    public ParkingFeeState inputRow;
    public CardButtonRow buttonRow;
    public Dialog dialog;
    public String inputCode;
    public String inputMessage;
    public final ActionDispatcher profileListener = new ActionDispatcher(1, this);
    public final MultiDispatcher clickListener = new MultiDispatcher(3, this);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return DEFAULT_VALUE;
    }

    @Override
    public final View provideContentView() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_parking_discount_input, null, false);
        // id follows the lookup in progress, so the exception names the first missing view: the
        // logo or the form.
        int id = R.id.act_parking_discount_add_logo;
        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.act_parking_discount_add_logo) != null) {
            id = 2131296749;
            FormView formView = (FormView) ViewBindings.findChildViewById(inflate, 2131296749);
            if (formView != null) {
                LinearLayout layout;
                binding = new ActionDispatcher(layout = (LinearLayout) inflate, formView);
                return layout;
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        setTitleRes(R.string.discount_manually_input_ui_title);

        ParkingFeeState input = new ParkingFeeState(activity);

        //設定輸入的說明文字
        input.context.getString(2131821974);
        input.titleView.setText(2131821974);
        input.titleView.setTextColor(ContextCompat.getColor(activity, 2131100560));
        input.inputView.setTextColor(ContextCompat.getColor(activity, 2131100560));
        input.inputView.setHint(2131821975);
        input.inputView.setHintTextColor(ContextCompat.getColor(activity, 2131100564));
        input.applyStyle();
        // One callback is built and passed, with the row, to the action button's listener.
        ParkingInputCallback inputCallback = new ParkingInputCallback(this);
        input.actionButton.setOnClickListener(new ActionClickListener(input, 8, inputCallback));
        inputRow = input;
        nameField = input;

        // Button row: title text and colour, a fill on its background drawable, 12 of padding on
        // each side, and the click listener on the container so the whole padded area responds.
        CardButtonRow button = new CardButtonRow(activity, 0);
        button.titleView.setText(R.string.discount_manually_input_ui_button_title);
        button.titleView.setTextColor(ContextCompat.getColor(activity, 2131099767));
        ((GradientDrawable) button.background).setColor(ContextCompat.getColor(activity, 2131100282));
        ((RelativeLayout) button.container).setPadding(a_2.m(activity, 12), a_2.m(activity, 12), a_2.m(activity, 12), a_2.m(activity, 12));
        ((RelativeLayout) button.container).setOnClickListener(new ClickActionListener(7, this));
        buttonRow = button;

        // One spacing value serves both spacers; each spacer is a new row.
        int spacing = a_2.m(activity, 16);

        // Order on screen: input row, spacer, button row, spacer.
        AdapterSet adapter = new AdapterSet();
        adapter.add(inputRow);

        ActionListener spacer = new ActionListener(activity, 1);
        spacer.setHeight(spacing);
        adapter.add(spacer);
        adapter.add(buttonRow);

        spacer = new ActionListener(activity, 1);
        spacer.setHeight(spacing);
        adapter.add(spacer);

        ((FormView) binding.formView).setAdapter(adapter);

        // Progress is shown before the profile request; profileListener receives the response.
        showProgress();
        // 使用者資料
        MemberRepository.getInstance().getProfile(new ProfileBody(PreferenceHelper.getUserToken(activity)), new B_2(activity, profileListener));
    }


    /** The id input row, under the name that the input callbacks use; the same row as inputRow. */
    public ParkingFeeState nameField;

    /**
     * The member's car and motorcycle plates from the profile, offered as choices before the free
     * input dialog; none when empty.
     */
    public String draftName;
    public String draftEmail;
}
