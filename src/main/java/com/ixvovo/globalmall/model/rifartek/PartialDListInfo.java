/*
 * Holds one entry of a partial-redemption list: order id, order date, total and remaining counts
 * kept as strings, billing email and the entry's redeem items. There are no setters;
 * PartialDListResponse fills the fields through Gson, and the getters return an empty value
 * instead of null.
 */
package com.ixvovo.globalmall.model.rifartek;

import java.util.ArrayList;
import java.util.List;

/**
 * 部分核銷列表
 */

public class PartialDListInfo {

    private String order_uid;
    private String order_date;
    private String total_cnt;
    private String remain_cnt;
    private String billing_email;
    private List<PartialDListRedeemInfo> redeem_info;

    public String getBilling_email() {
        return billing_email == null ? "" : billing_email;
    }

    public String getOrder_date() {
        return order_date == null ? "" : order_date;
    }

    public String getOrder_uid() {
        return order_uid == null ? "" : order_uid;
    }

    /**
     * When the list is unset, each call returns a new empty list, so anything added to that result
     * is not stored in this object.
     */
    public List<PartialDListRedeemInfo> getRedeem_info() {
        return redeem_info == null ? new ArrayList<>() : redeem_info;
    }

    public String getRemain_cnt() {
        return remain_cnt == null ? "" : remain_cnt;
    }

    public String getTotal_cnt() {
        return total_cnt == null ? "" : total_cnt;
    }
}
