/*
 * Shows the full details of one member coupon. start serialises a MyCouponInfo into the "data"
 * extra behind a login check. onCreate parses it back to fill the image, the name, six labelled
 * detail rows, the status text, the remark and the action button. When btn_enable is 1, the button
 * opens showQrCodeDialog. That method checks each view of its own layout, encodes a comma-joined
 * payload as a square QR bitmap, fills labelled coupon texts and raises the window brightness.
 * couponInfo is set once in onCreate and read again by the dialog.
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
import app.voucher.MemberCouponDialogClickListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import androidx.fragment.app.FragmentActivity;

import views.SortDialogViews;

public class MemberCouponDetailActivity extends BaseActivity {

    /**
     * Set to 0 by the static block; DEFAULT_FLAG copies it.
     */
    public static final int DEFAULT_INDEX;

    /**
     * Created in provideContentView; onCreate fills its image, name, form, status, button and
     * remark views.
     */
    public SortDialogViews binding;
    /**
     * Decoded in onCreate and read again by showQrCodeDialog for the wallet id, the raw dates, the
     * wallet name and the coupon name.
     */
    public MyCouponInfo couponInfo;
    /**
     * Read from "auto_shown_qrcode". The start method below never sets that extra, so this stays
     * false for screens opened through it.
     */
    public boolean autoShowQrcode = false;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        binding = SortDialogViews.inflate(getLayoutInflater());
        return (ConstraintLayout) binding.root;
    }

    /**
     * Encodes the coupon with Gson into the "data" extra that onCreate decodes. When
     * ensureLoggedInFor returns false, no activity starts.
     */
    public static void start(FragmentActivity host, MyCouponInfo coupon) {
        if (ensureLoggedInFor(host, MemberCouponDetailActivity.class)) {
            Intent intent = new Intent(
                    host,
                    MemberCouponDetailActivity.class
            );

            intent.putExtra("data", new Gson().toJson(coupon));
            host.startActivity(intent);
        }
    }

    /** Same as {@link #start(FragmentActivity, MyCouponInfo)}. */
    public static void launch(FragmentActivity host, MyCouponInfo coupon) {
        start(host, coupon);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        autoShowQrcode = getIntent().getBooleanExtra(
                "auto_shown_qrcode",
                false
        );

        // Every later step dereferences couponInfo, so "data" must hold a serialised coupon, as
        // start writes it.
        couponInfo = (MyCouponInfo) new Gson().fromJson(getIntent().getStringExtra("data"), MyCouponInfo.class);

        setTitleRes(2131821623);

        PreferenceHelper.loadImage(activity, (ImageView) binding.imageView, couponInfo.getImg_url2());
        ((TextView) binding.walletNameView).setText(couponInfo.getWallet_name());

        AdapterSet adapterSet = new AdapterSet();

        // Both dates go from AppUtils.compactDateFormat to AppUtils.dateFormat for display; the QR
        // payload keeps the raw values.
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
        // Each row here gets a label resource and a plain value. The exception is the date row,
        // whose value is a format resource filled with both converted dates.
        HeaderRow dateItem = createDetailItem();
        dateItem.setLabelRes(2131821614);
        dateItem.setValue(getString(2131821615, startDate, endDate));

        HeaderRow scheduleItem = createDetailItem();
        scheduleItem.setLabelRes(2131821610);
        scheduleItem.setValue(couponInfo.getSchedule_name());

        HeaderRow couponItem = createDetailItem();
        couponItem.setLabelRes(2131821613);
        couponItem.setValue(couponInfo.getCoupon_name());

        HeaderRow merchantItem = createDetailItem();
        merchantItem.setLabelRes(2131821622);
        merchantItem.setValue(couponInfo.getCoupon_merchant_name());

        HeaderRow counterOkItem = createDetailItem();
        counterOkItem.setLabelRes(2131821620);
        counterOkItem.setValue(couponInfo.getCoupon_counter_ok());

        HeaderRow counterNoItem = createDetailItem();
        counterNoItem.setLabelRes(2131821616);
        counterNoItem.setValue(couponInfo.getCoupon_counter_no());

        // Six rows with one divider between each neighbouring pair give five dividers and none
        // after the counter-no row.
        adapterSet.add(dateItem);
        ActionListener dateDivider = new ActionListener(activity, 1);
        ProgressHelper.addDivider(activity, 4, dateDivider, adapterSet, dateDivider);
        adapterSet.add(scheduleItem);
        ActionListener scheduleDivider = new ActionListener(activity, 1);
        ProgressHelper.addDivider(activity, 4, scheduleDivider, adapterSet, scheduleDivider);
        adapterSet.add(couponItem);
        ActionListener couponDivider = new ActionListener(activity, 1);
        ProgressHelper.addDivider(activity, 4, couponDivider, adapterSet, couponDivider);
        adapterSet.add(merchantItem);
        ActionListener merchantDivider = new ActionListener(activity, 1);
        ProgressHelper.addDivider(activity, 4, merchantDivider, adapterSet, merchantDivider);
        adapterSet.add(counterOkItem);
        ActionListener counterOkDivider = new ActionListener(activity, 1);
        ProgressHelper.addDivider(activity, 4, counterOkDivider, adapterSet, counterOkDivider);
        adapterSet.add(counterNoItem);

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
                ((TextView) binding.statusView).setText(activity.getString(2131821617, String.valueOf(couponInfo.getWallet_qty())));
                break;
            }
            case "2": {
                ((TextView) binding.statusView).setText(activity.getString(2131821618, String.valueOf(couponInfo.getWallet_qty())));
                break;
            }
            default: {
                ((TextView) binding.statusView).setText(activity.getString(2131821621, String.valueOf(couponInfo.getWallet_qty())));
                break;
            }
        }
        // Only btn_enable equal to 1 opens the QR dialog. Any other value restyles the button and
        // gives it a no-op listener, so an automatic click below does nothing.
        if (couponInfo.getBtn_enable() == 1) {
            ((Button) binding.actionButton).setOnClickListener(
                    v -> MemberCouponDetailActivity.this.showQrCodeDialog(couponInfo.getQrcode_no())
            );
        } else {
            ((Button) binding.actionButton).setTextColor(ContextCompat.getColor(activity, 2131100514));
            ((Button) binding.actionButton).setBackgroundResource(2131230891);
            ((Button) binding.actionButton).setOnClickListener(v -> {
                //do nothing
            });
        }


        ((TextView) binding.remarkView).setText(couponInfo.getRemark());

        // Placed last, so the click sees the final listener and all filled texts.
        if (autoShowQrcode) {
            ((Button) binding.actionButton).callOnClick();
        }
    }

    /**
     * Styles one detail row: the value is sized in pixels from a dimension resource, label and
     * value share one colour, the label may wrap, and value and content-area padding are cleared.
     */
    public final HeaderRow createDetailItem() {
        HeaderRow item = new HeaderRow(activity, 0);
        item.inflate();
        // getDimension yields pixels, matching the COMPLEX_UNIT_PX unit passed to setTextSize
        // below.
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
        // Reports this screen on every resume; the dialog reports a different screen resource.
        trackScreen(2131822394);
    }

    /**
     * Builds and shows the QR dialog for the code patron. Every required view must be found before
     * anything is filled in. Otherwise, an exception names the first view missing.
     */
    public final void showQrCodeDialog(String patron) {
        trackScreen(2131822393);
        Dialog qrDialog = new Dialog(activity, 2131886379);
        View view = LayoutInflater.from(activity)
                .inflate(2131493229, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = 2131296505;
        Button confirmButton = (Button) ViewBindings.findChildViewById(view, 2131296505);
        // missingId is updated ahead of each lookup. For example, if every view up to the coupon
        // number text exists but that text does not, the exception names the coupon number view.
        if (confirmButton != null) {
            missingId = 2131297588;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131297588);
            if (closeButton != null) {
                missingId = 2131297594;
                // This layout and the one checked at the next ConstraintLayout step are required
                // to exist but are not used further.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297594) != null) {
                    missingId = 2131297615;
                    TextView walletPeriod = (TextView) ViewBindings.findChildViewById(view, 2131297615);
                    if (walletPeriod != null) {
                        missingId = 2131297703;
                        ImageView qrCodeImageView = (ImageView) ViewBindings.findChildViewById(view, 2131297703);
                        if (qrCodeImageView != null) {
                            missingId = 2131297704;
                            TextView whilteCouponNumber = (TextView) ViewBindings.findChildViewById(view, 2131297704);
                            if (whilteCouponNumber != null) {
                                missingId = 2131297726;
                                TextView walletNameTitle = (TextView) ViewBindings.findChildViewById(view, 2131297726);
                                if (walletNameTitle != null) {
                                    missingId = 2131297728;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297728) != null) {
                                        missingId = 2131297738;
                                        TextView whiteCouponName = (TextView) ViewBindings.findChildViewById(view, 2131297738);
                                        if (whiteCouponName != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;

                                            // The payload has six comma-joined fields: member id,
                                            // wallet id, raw start date, raw end date, patron and
                                            // member id again. For example, m1, w2, s, e and p
                                            // give "m1,w2,s,e,p,m1".
                                            List<String> strList = new ArrayList<>();
                                            strList.add(PreferenceHelper.getMemberId(activity));
                                            strList.add(couponInfo.getWallet_id());
                                            strList.add(couponInfo.getStart_date());
                                            strList.add(couponInfo.getEnd_date());
                                            strList.add(patron);
                                            strList.add(PreferenceHelper.getMemberId(activity));
                                            String str = TextUtils.join(",", strList);

                                            walletNameTitle.setText(couponInfo.getWallet_name());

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
                                            // The label strings are joined straight onto the
                                            // values with +, so any separator between label and
                                            // value has to be part of the label resource.
                                            whiteCouponName.setText(getString(2131821613) + couponInfo.getCoupon_name());
                                            String dateRangeStr = getString(2131821615, startDate, endDate);
                                            walletPeriod.setText(getString(2131821614) + dateRangeStr);
                                            // The code is also shown as text, filled into its own
                                            // format resource.
                                            whilteCouponNumber.setText(getString(2131821624, patron));

                                            // Half the screen width, truncated: a 1080-pixel-wide
                                            // screen gives a 540 by 540 bitmap.
                                            int qrCodeSize = (int) (DisplayUtil.getScreenWidth(activity) * 0.5f);
                                            qrCodeImageView.setImageBitmap(
                                                    BitmapEncoder.encode(
                                                            str,
                                                            qrCodeSize,
                                                            qrCodeSize
                                                    )
                                            );

                                            // Both buttons share one listener class with the
                                            // dialog, distinguished by the int arguments 0 for
                                            // close and 1 for confirm.
                                            closeButton.setOnClickListener(new MemberCouponDialogClickListener(this, qrDialog, 0));
                                            confirmButton.setOnClickListener(new MemberCouponDialogClickListener(this, qrDialog, 1));

                                            // The current window brightness goes into the
                                            // inherited screenBrightness field before it is
                                            // replaced.
                                            screenBrightness = getWindow().getAttributes().screenBrightness;
                                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                                            // The expression equals 1.0f, the maximum of the 0 to
                                            // 1 window brightness range.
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
        // Reached only after a failed lookup; the message carries the resource name of the view
        // that was missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Calls the inherited applyScreenBrightness on every pause, even if the dialog never
        // changed the brightness.
        applyScreenBrightness();
    }

    /** Same value as {@link #DEFAULT_INDEX}, under the name other classes read. */
    public static final int DEFAULT_FLAG = DEFAULT_INDEX;
}
