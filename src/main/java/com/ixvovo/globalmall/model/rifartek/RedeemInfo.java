/*
 * Holds one redemption record: order id, redeem key, billing email and phone, export id and a
 * validity flag. The string getters return an empty string for null.
 */
package com.ixvovo.globalmall.model.rifartek;

public class RedeemInfo {

    private String order_uid;
    private String redeem_key;
    private String billing_email;
    private String export_uid;
    private String billing_phone;
    /**
     * As a primitive int, an absent is_valid reads as 0, which looks the same as an explicit 0.
     */
    private int is_valid;

    public String getBilling_email() {
        return billing_email == null ? "" : billing_email;
    }

    public String getBilling_phone() {
        return billing_phone == null ? "" : billing_phone;
    }

    public String getExport_uid() {
        return export_uid == null ? "" : export_uid;
    }

    public int getIs_valid() {
        return is_valid;
    }

    public String getOrder_uid() {
        return order_uid == null ? "" : order_uid;
    }

    public String getRedeem_key() {
        return redeem_key == null ? "" : redeem_key;
    }
}
