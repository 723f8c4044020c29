/*
 * Holds one voucher card's barcode, amount and expiry date as strings, and getMoney turns the
 * amount into display text.
 */
package com.ixvovo.globalmall.model.voucher;

import app.ui3.AppUtils;

public class VoucherCardData {

    /**
     * barcode : TWM400000
     * coupon_amt : 100
     */

    private String barcode;
    private String coupon_amt;
    private String expire_date;

    public String getBarcode() {
        return barcode == null ? "" : barcode;
    }

    public String getCoupon_amt() {
        return coupon_amt == null ? "" : coupon_amt;
    }

    public String getExpire_date() {
        return expire_date == null ? "" : expire_date;
    }

    /**
     * Parses coupon_amt as a decimal int and formats it through AppUtils.AMOUNT_FORMAT. For
     * example "100" is parsed to 100 before formatting. coupon_amt must hold a decimal integer
     * string, or Integer.valueOf throws NumberFormatException.
     */
    public String getMoney() {
        return AppUtils.AMOUNT_FORMAT.format(Integer.valueOf(getCoupon_amt()));
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCoupon_amt(String coupon_amt) {
        this.coupon_amt = coupon_amt;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }
}
