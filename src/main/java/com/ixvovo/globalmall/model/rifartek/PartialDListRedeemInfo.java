/*
 * Describes one redeemable item inside a PartialDListInfo entry: redeem key, quantity, product
 * name, spec, info, image and code, export id, validity flag, and pickup expiry and location.
 * Every field is a string, including the count and the validity flag, so a caller must parse them
 * before using them as numbers. Each getter turns null into an empty string, which makes a missing
 * value look the same as an explicit empty one.
 */
package com.ixvovo.globalmall.model.rifartek;

public class PartialDListRedeemInfo {

    private String redeem_key;
    private String count;
    private String product_name;
    private String product_spec;
    private String product_info;
    private String product_img;
    private String product_code;
    private String export_uid;
    private String is_valid;
    private String pick_expire;
    private String pick_location;

    /**
     * An absent count reads as "", so parsing the result must handle the empty case as well as
     * digits.
     */
    public String getCount() {
        return count == null ? "" : count;
    }

    public String getExport_uid() {
        return export_uid == null ? "" : export_uid;
    }

    public String getIs_valid() {
        return is_valid == null ? "" : is_valid;
    }

    public String getPick_expire() {
        return pick_expire == null ? "" : pick_expire;
    }

    public String getPick_location() {
        return pick_location == null ? "" : pick_location;
    }

    public String getProduct_code() {
        return product_code == null ? "" : product_code;
    }

    public String getProduct_img() {
        return product_img == null ? "" : product_img;
    }

    public String getProduct_info() {
        return product_info == null ? "" : product_info;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    public String getProduct_spec() {
        return product_spec == null ? "" : product_spec;
    }

    public String getRedeem_key() {
        return redeem_key == null ? "" : redeem_key;
    }
}
