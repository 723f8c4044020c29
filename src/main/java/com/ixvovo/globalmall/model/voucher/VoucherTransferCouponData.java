/*
 * Holds one coupon row for the transfer screen: an id, the owned and selected quantities, a type
 * code and a value. The id and type getters turn null into an empty string, and getTitleText
 * builds a localized title from the type code and value.
 */
package com.ixvovo.globalmall.model.voucher;

import android.content.Context;

import com.ixvovo.globalmall.R;

/**
 * Model : 商品券贈與資料
 */
public class VoucherTransferCouponData {

    private String id;
    private int ownerQuantity;
    private int selectQuantity;
    private String type;
    private int value;

    public String getId() {
        return id == null ? "" : id;
    }

    public int getOwnerQuantity() {
        return ownerQuantity;
    }

    public int getSelectQuantity() {
        return selectQuantity;
    }

    /**
     * Each of the codes I, J, K and L has its own string resource, filled with the value as plain
     * text. Any other code gives an empty string, including a null type, which getType reads back
     * as empty.
     */
    public String getTitleText(Context context) {
        switch (getType()) {
            case "I":
                return context.getString(R.string.app_gift_coupon_mine_discount_seventy, String.valueOf(getValue()));
            case "J":
                return context.getString(R.string.app_gift_coupon_mine_discount_eighty, String.valueOf(getValue()));
            case "K":
                return context.getString(R.string.app_gift_coupon_mine_discount_ninety, String.valueOf(getValue()));
            case "L":
                return context.getString(R.string.app_gift_coupon_mine_discount_introducer, String.valueOf(getValue()));
            default:
                return "";
        }
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public int getValue() {
        return value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOwnerQuantity(int ownerQuantity) {
        this.ownerQuantity = ownerQuantity;
    }

    public void setSelectQuantity(int selectQuantity) {
        this.selectQuantity = selectQuantity;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
