/*
 * Food order record whose fields, including count and is_valid, are all kept as text; each getter
 * returns an empty string in place of null.
 */
package com.ixvovo.globalmall.model.rifartek;

public class FoodListInfo {
    private String order_uid;
    private String export_uid;
    private String count;
    private String order_date;
    private String is_valid;
    private String pick_location;
    private String redeem_key;
    private String product_code;
    private String product_img;
    private String product_name;

    /**
     * Count stays a string, so a numeric use needs parsing, and an absent count comes back as an
     * empty string, which Integer.parseInt rejects with NumberFormatException.
     */
    public String getCount() {
        return count == null ? "" : count;
    }

    public String getExport_uid() {
        return export_uid == null ? "" : export_uid;
    }

    /**
     * The validity flag is text too, so callers compare strings rather than booleans.
     */
    public String getIs_valid() {
        return is_valid == null ? "" : is_valid;
    }

    public String getOrder_date() {
        return order_date == null ? "" : order_date;
    }

    public String getOrder_uid() {
        return order_uid == null ? "" : order_uid;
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

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    public String getRedeem_key() {
        return redeem_key == null ? "" : redeem_key;
    }
}
