/*
 * Shows one coupon for manual pickup. The coupon arrives as JSON in the "data" extra, and onCreate
 * uses it to fill the image, the name, three detail rows, the status text, the remark and the
 * action button. The button opens a QR dialog only when the coupon enables it. createDetailItem
 * gives every detail row the same styling. showQrCodeDialog builds the dialog from its own layout,
 * encodes a comma-joined payload into a square bitmap and raises the window brightness. couponInfo
 * is set once in onCreate and read again by the dialog, so the dialog depends on onCreate having
 * run.
 */
package com.ixvovo.globalmall.member.coupon;

import qrcode.BitmapEncoder;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import forms.AdapterSet;

import formrows.ActionListener;
import rows.HeaderRow;

import display.DisplayUtil;

import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.voucher.ManualPickupDialogClickListener;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.ixvovo.globalmall.model.member.MyCouponInfo;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.wmaformview.FormView;

import helpers.ProgressHelper;

import java.util.ArrayList;
import java.util.List;

import views.SortDialogViews;

public class ManualPickupDetailActivity extends BaseActivity {

    /**
     * Set to 0 by the static block below; DEFAULT_FLAG copies this value.
     */
    public static final int DEFAULT_INDEX;

    /**
     * Created in provideContentView and null until then; onCreate reads every one of its views.
     */
    public SortDialogViews binding;
    /**
     * Parsed in onCreate and kept for showQrCodeDialog, which reads the wallet id, the raw dates
     * and the merchant and counter texts again.
     */
    public MyCouponInfo couponInfo;
    /**
     * Taken from the "auto_shown_qrcode" extra; when true, onCreate ends by clicking the action
     * button itself.
     */
    public boolean autoShowQrcode = false;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Returns 0 as the layout id; provideContentView builds the content view instead.
     */
    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        // Inflating here stores binding before onCreate's body reaches its views.
        binding = SortDialogViews.inflate(getLayoutInflater());
        return (ConstraintLayout) binding.root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        autoShowQrcode = getIntent().getBooleanExtra(
                "auto_shown_qrcode",
                false
        );

        // Gson rebuilds a MyCouponInfo from the JSON in "data". Every later step dereferences
        // couponInfo, so the extra must hold a serialised coupon object.
        couponInfo = (MyCouponInfo) new Gson().fromJson(getIntent().getStringExtra("data"), MyCouponInfo.class);

        setTitleRes(2131822112);

        PreferenceHelper.loadImage(activity, (ImageView) binding.imageView, couponInfo.getImg_url2());
        ((TextView) binding.walletNameView).setText(couponInfo.getWallet_name());

        AdapterSet adapterSet = new AdapterSet();

        // Both dates are converted from AppUtils.compactDateFormat to AppUtils.dateFormat for
        // display. The QR payload later uses the raw compact values instead.
        final String startDate = AppUtils.convertDateFormat(
                AppUtils.compactDateFormat,
                AppUtils.dateFormat,
                couponInfo.getStart_date()
        );
        final String endDate = AppUtils.convertDateFormat(
                AppUtils.compactDateFormat,
                AppUtils.dateFormat,
                couponInfo.getEnd_date()
        );
        // No label is set on these rows, so each value string carries its whole wording through
        // its format resource. For example, the date row fills one resource with both converted
        // dates.
        HeaderRow dateItem = createDetailItem();

        dateItem.setValue(getString(2131822106, startDate, endDate));

        HeaderRow merchantItem = createDetailItem();
        merchantItem.setValue(getString(2131822111, couponInfo.getCoupon_merchant_name()));

        HeaderRow counterOkItem = createDetailItem();
        counterOkItem.setValue(getString(2131822105, couponInfo.getCoupon_counter_ok()));

        // The order is date row, divider, merchant row, divider, counter row. That gives two
        // dividers and none after the last row.
        adapterSet.add(dateItem);
        // A fresh ActionListener is made for each divider and passed twice to
        // ProgressHelper.addDivider together with the adapter set that receives it.
        ActionListener dateDivider = new ActionListener(activity, 1);
        ProgressHelper.addDivider(activity, 4, dateDivider, adapterSet, dateDivider);
        adapterSet.add(merchantItem);
        ActionListener merchantDivider = new ActionListener(activity, 1);
        ProgressHelper.addDivider(activity, 4, merchantDivider, adapterSet, merchantDivider);
        adapterSet.add(counterOkItem);

        ((FormView) binding.formView).setAdapter(adapterSet);

        ((Button) binding.actionButton).setText(couponInfo.getBtn_text());
        // Status "0", "1" and "2" get their own texts; any other value falls to the default text.
        // Switching on a null String throws, so the status must be non-null.
        switch (couponInfo.getStatus()) {
            case "0": {
                ((TextView) binding.statusView).setText(activity.getString(2131821605, String.valueOf(couponInfo.getWallet_qty())));
                break;
            }
            case "1": {
                ((TextView) binding.statusView).setText(activity.getString(2131822107, String.valueOf(couponInfo.getWallet_qty())));
                break;
            }
            case "2": {
                ((TextView) binding.statusView).setText(activity.getString(2131822108, String.valueOf(couponInfo.getWallet_qty())));
                break;
            }
            default: {
                ((TextView) binding.statusView).setText(activity.getString(2131822110, String.valueOf(couponInfo.getWallet_qty())));
                break;
            }
        }
        // Only btn_enable equal to 1 wires the QR dialog. Any other value greys the button with a
        // fixed colour and background and gives it a listener that does nothing. So btn_enable 0
        // with auto_shown_qrcode true still opens no dialog.
        if (couponInfo.getBtn_enable() == 1) {
            ((Button) binding.actionButton).setOnClickListener(
                    view -> ManualPickupDetailActivity.this.showQrCodeDialog(couponInfo.getQrcode_no())
            );
        } else {
            ((Button) binding.actionButton).setTextColor(ContextCompat.getColor(activity, 2131100514));
            ((Button) binding.actionButton).setBackgroundResource(2131230891);
            ((Button) binding.actionButton).setOnClickListener(v -> {
                //do nothing
            });
        }


        ((TextView) binding.remarkView).setText(couponInfo.getRemark());

        // This step runs last, so all texts and the chosen listener are already in place.
        // callOnClick invokes whichever listener the button received above.
        if (autoShowQrcode) {
            ((Button) binding.actionButton).callOnClick();
        }
    }

    /**
     * Builds one detail row. It inflates a HeaderRow, sizes the value text from a dimension
     * resource, gives label and value the same colour, lets the label wrap over several lines and
     * clears the value and content-area padding.
     */
    public final HeaderRow createDetailItem() {
        HeaderRow item = new HeaderRow(activity, 0);
        item.inflate();
        // getDimension returns pixels, which is why setTextSize below passes COMPLEX_UNIT_PX
        // rather than relying on the default sp unit.
        float size = ((Context) item.context).getResources().getDimension(2131166148);

        item.valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        item.valueView.setTextColor(ContextCompat.getColor(activity, 2131100514));
        item.labelView.setTextColor(ContextCompat.getColor(activity, 2131100514));

        item.labelView.setGravity(Gravity.START);
        item.labelView.setSingleLine(false);
        item.valueView.setGravity(Gravity.TOP);
        item.valueView.setPadding(0, 0, 0, 0);
        ((LinearLayout) item.contentArea).setPadding(0, 0, 0, 0);
        return item;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports this screen every time it returns to the foreground; showQrCodeDialog reports a
        // second screen resource of its own.
        trackScreen(2131822394);
    }

    /**
     * Opens the QR dialog for the code patron. Each required view of the dialog layout is looked
     * up in turn. Only when all of them are found are the texts, the QR bitmap, the two button
     * listeners and full brightness applied, just before show().
     */
    public final void showQrCodeDialog(String patron) {
        trackScreen(2131822393);
        Dialog qrDialog = new Dialog(activity, 2131886379);
        View view = LayoutInflater.from(activity)
                .inflate(2131493228, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = 2131296505;
        Button confirmButton = (Button) ViewBindings.findChildViewById(view, 2131296505);
        // Each nested check sets missingId before its own lookup, so a failed lookup leaves that
        // view's id for the exception below. For example, if both buttons exist but the period
        // text does not, missingId holds the period view's id.
        if (confirmButton != null) {
            missingId = 2131297588;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131297588);
            if (closeButton != null) {
                missingId = 2131297594;
                // This ConstraintLayout, like the one checked further in, is only tested for
                // presence and is not used afterwards.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297594) != null) {
                    missingId = 2131297612;
                    TextView whiteCounterOKView = (TextView) ViewBindings.findChildViewById(view, 2131297612);
                    if (whiteCounterOKView != null) {
                        missingId = 2131297615;
                        TextView periodView = (TextView) ViewBindings.findChildViewById(view, 2131297615);
                        if (periodView != null) {
                            missingId = 2131297703;
                            ImageView qrCodeImageView = (ImageView) ViewBindings.findChildViewById(view, 2131297703);
                            if (qrCodeImageView != null) {
                                missingId = 2131297716;
                                TextView whiteMerchantNameView = (TextView) ViewBindings.findChildViewById(view, 2131297716);
                                if (whiteMerchantNameView != null) {
                                    missingId = 2131297726;
                                    TextView walletNameView = (TextView) ViewBindings.findChildViewById(view, 2131297726);
                                    if (walletNameView != null) {
                                        missingId = 2131297728;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297728) != null) {
                                            // The inflated layout itself becomes the dialog's
                                            // content view.
                                            ConstraintLayout root = (ConstraintLayout) view;

                                            // The payload has six comma-separated fields: member
                                            // id, wallet id, raw start date, raw end date, the
                                            // code passed in, and the member id again. For
                                            // example, member m1, wallet w2, dates s and e and
                                            // code p give "m1,w2,s,e,p,m1".
                                            List<String> strList = new ArrayList<>();
                                            strList.add(PreferenceHelper.getMemberId(activity));
                                            strList.add(couponInfo.getWallet_id());
                                            strList.add(couponInfo.getStart_date());
                                            strList.add(couponInfo.getEnd_date());
                                            strList.add(patron);
                                            strList.add(PreferenceHelper.getMemberId(activity));
                                            String str = TextUtils.join(",", strList);

                                            walletNameView.setText(couponInfo.getWallet_name());

                                            final String startDate = AppUtils.convertDateFormat(
                                                    AppUtils.compactDateFormat,
                                                    AppUtils.dateFormat,
                                                    couponInfo.getStart_date()
                                            );
                                            final String endDate = AppUtils.convertDateFormat(
                                                    AppUtils.compactDateFormat,
                                                    AppUtils.dateFormat,
                                                    couponInfo.getEnd_date()
                                            );
                                            // The dialog texts reuse the same format resources as
                                            // the detail rows built in onCreate, so both show
                                            // identical wording.
                                            periodView.setText(getString(2131822106, startDate, endDate));
                                            whiteMerchantNameView.setText(getString(2131822111, couponInfo.getCoupon_merchant_name()));

                                            whiteCounterOKView.setText(getString(2131822105, couponInfo.getCoupon_counter_ok()));

                                            // The bitmap is square and half the screen width,
                                            // truncated by the int cast. A 1080-pixel-wide screen
                                            // gives 540 by 540, and 1081 gives 540.5, which
                                            // becomes 540.
                                            int qrCodeSize = (int) (DisplayUtil.getScreenWidth(activity) * 0.5f);
                                            qrCodeImageView.setImageBitmap(
                                                    BitmapEncoder.encode(
                                                            str,
                                                            qrCodeSize,
                                                            qrCodeSize
                                                    )
                                            );

                                            // Close and confirm get the same listener class, with
                                            // the dialog and the int arguments 0 and 1
                                            // respectively.
                                            closeButton.setOnClickListener(new ManualPickupDialogClickListener(this, qrDialog, 0));
                                            confirmButton.setOnClickListener(new ManualPickupDialogClickListener(this, qrDialog, 1));

                                            // The current window brightness is stored in the
                                            // inherited screenBrightness field before it is
                                            // overwritten below.
                                            screenBrightness = getWindow().getAttributes().screenBrightness;
                                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                                            // 255 * (1f / 255f) evaluates to 1.0f, the top of the
                                            // window brightness range of 0 to 1.
                                            lp.screenBrightness = 255 * (1f / 255f);
                                            getWindow().setAttributes(lp);

                                            qrDialog.setContentView(root);
                                            qrDialog.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the NullPointerException carries the resource name
        // of the first view that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Calls the inherited applyScreenBrightness on every pause, whether or not the QR dialog
        // was opened.
        applyScreenBrightness();
    }

    /** Same value as {@link #DEFAULT_INDEX}, under the name other classes read. */
    public static final int DEFAULT_FLAG = DEFAULT_INDEX;

    /** Same as showQrCodeDialog, for a code picked from a list. */
    public final void showDetailForCode(String patron) { showQrCodeDialog(patron); }
}
