/*
 * Course order record with event, counter, order and store text, integer price, count and total
 * price, and a nested list of redemption entries. String getters return an empty string for null,
 * the list getter an empty list, and the integer getters the stored value, which is 0 when absent
 * from the data.
 */
package com.ixvovo.globalmall.model.rifartek;

import java.util.ArrayList;
import java.util.List;

public class MemberCourseInfo {
    private String event_code;
    private String event_title;
    private String counter_code;
    private String counter_title;
    private String event_img;
    private String event_date;
    private String event_location;
    private String event_info;
    private String event_notify;
    private List<RedeemInfo> redeem_info;
    /**
     * Primitive ints, so missing numeric values read as 0.
     */
    private int price;
    private int count;
    private String order_uid;
    private String order_date;
    private String store_name;
    private int total_price;

    public int getCount() {
        return count;
    }

    public String getCounter_code() {
        return counter_code == null ? "" : counter_code;
    }

    public String getCounter_title() {
        return counter_title == null ? "" : counter_title;
    }

    public String getEvent_code() {
        return event_code == null ? "" : event_code;
    }

    public String getEvent_date() {
        return event_date == null ? "" : event_date;
    }

    public String getEvent_img() {
        return event_img == null ? "" : event_img;
    }

    public String getEvent_info() {
        return event_info == null ? "" : event_info;
    }

    public String getEvent_location() {
        return event_location == null ? "" : event_location;
    }

    public String getEvent_notify() {
        return event_notify == null ? "" : event_notify;
    }

    public String getEvent_title() {
        return event_title == null ? "" : event_title;
    }

    public String getOrder_date() {
        return order_date == null ? "" : order_date;
    }

    public String getOrder_uid() {
        return order_uid == null ? "" : order_uid;
    }

    public int getPrice() {
        return price;
    }

    /**
     * A new empty list is made on each call when the field is null, so items added to it are not
     * kept in this object.
     */
    public List<RedeemInfo> getRedeem_info() {
        return redeem_info == null ? new ArrayList<>() : redeem_info;
    }

    public String getStore_name() {
        return store_name == null ? "" : store_name;
    }

    public int getTotal_price() {
        return total_price;
    }
}
