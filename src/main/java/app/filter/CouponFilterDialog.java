package app.filter;

import android.app.Activity;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.RadioButton;

import app.analytics.InAppDialog;
import com.ixvovo.globalmall.model.ShopList;

/**
 * State of the coupon filter bottom sheet: the shop radio buttons with the chosen shop code, the
 * schedule and coupon check boxes, and the sheet dialog itself. The rows are styled by the same
 * helpers that build the shop filter of the in-app dialog.
 */
public final class CouponFilterDialog {
    /** The chosen shop code; "0" stands for all shops. */
    public Object selectedShopCode;
    /** The radio button of the chosen shop, checked again when the buttons are rebuilt. */
    public Object selectedShopButton;
    public Object scheduleCheckBoxes;
    public Object couponCheckBoxes;
    public Object dialog;

    /**
     * A check box for the sheet; it starts checked.
     */
    public static CheckBox createCheckBox(Activity host) {
        return InAppDialog.createCheckBox(host);
    }

    /**
     * A radio button for the shop. The button of the currently chosen shop is remembered in
     * selectedShopButton, and a click makes its shop the chosen one.
     */
    public RadioButton createShopRadioButton(Context context, ShopList shop) {
        InAppDialog builder = new InAppDialog();
        builder.extra = this.selectedShopCode;
        RadioButton button = builder.createRadioButton(context, shop);
        if (builder.label != null) {
            this.selectedShopButton = builder.label;
        }
        button.setOnClickListener(view -> this.selectedShopCode = shop.getCode());
        return button;
    }
}
