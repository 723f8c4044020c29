/*
 * One entry of an activity history list. String getters map null to "", getImageUrl joins the
 * server URL header string resource with the image path, and the member-type helpers turn
 * member_type_i into a drawable or color resource id. isTicketPayment reads ticket_type.
 */
package com.ixvovo.globalmall.model.activity;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import common.DataStoreValue;

public class ActivityHistoryInfo {
    /**
     * These are instance fields, but as final ints with constant initializers they are constant
     * expressions, and the switch case labels below require that.
     */
    private final int MEMBER_TYPE_COMMON = 1;
    private final int MEMBER_TYPE_IKIDS = 2;

    private final int TICKET_PAYMENT = 1;
    private final int TICKET_REGISTER = 2;

    private String activity_e_date;

    private String activity_name;

    private String activity_s_date;

    private String app_image;

    private String order_id;

    private String member_type;

    private String e_date;

    private String s_date;

    private String shop_name;

    private String spec_id;

    private String spec_name;

    private String status;

    private int ticket_type;

    /**
     * Separate from the String member_type. No setter in this class writes it, and setMember_type
     * changes only the String field.
     */
    private int member_type_i;

    public String getActivity_e_date() {
        return activity_e_date == null ? "" : activity_e_date;
    }

    public String getActivity_name() {
        return activity_name == null ? "" : activity_name;
    }

    public String getActivity_s_date() {
        return activity_s_date == null ? "" : activity_s_date;
    }

    public String getApp_image() {
        return app_image == null ? "" : app_image;
    }

    public String getMember_type() {
        return member_type == null ? "" : member_type;
    }

    public String getE_date() {
        return e_date == null ? "" : e_date;
    }

    public String getImageUrl(){
        // getApp_image turns a null path into "" before the join, so the header string is still
        // passed with an empty path.
        return DataStoreValue.join(MyApplication.appContext.getString(R.string.value_api_server_url_header),getApp_image());
    }

    /**
     * Maps 1 to the common drawable and 2 to the kids drawable. Any other value, including the
     * default 0, returns 0, which callers must treat as no resource.
     */
    public int getMemberTypeBackground(){
        int background = 0;
        switch (member_type_i){
            case MEMBER_TYPE_COMMON:
                background = R.drawable.iv_common_radius_2;
                break;
            case MEMBER_TYPE_IKIDS:
                background = R.drawable.iv_kids_radius_20;
                break;
        }
        return background;
    }

    /**
     * Same mapping as getMemberTypeBackground, but it returns color resource ids: 1 gives text_36,
     * 2 gives bl_2, and anything else gives 0.
     */
    public int getMemberTypeColor(){
        int color = 0;
        switch (member_type_i) {
            case MEMBER_TYPE_COMMON:
                color = R.color.text_36;
                break;
            case MEMBER_TYPE_IKIDS:
                color = R.color.bl_2;
                break;
        }
        return color;
    }

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public String getS_date() {
        return s_date == null ? "" : s_date;
    }

    public String getShop_name() {
        return shop_name == null ? "" : shop_name;
    }

    public String getSpec_id() {
        return spec_id == null ? "" : spec_id;
    }

    public String getSpec_name() {
        return spec_name == null ? "" : spec_name;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public int getTicket_type() {
        return ticket_type;
    }

    /**
     * True only when ticket_type is 1. For example, a ticket_type of 2 or the default 0 gives
     * false.
     */
    public boolean isTicketPayment(){
        return getTicket_type() == TICKET_PAYMENT;
    }

    public void setActivity_e_date(String activity_e_date) {
        this.activity_e_date = activity_e_date;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setActivity_s_date(String activity_s_date) {
        this.activity_s_date = activity_s_date;
    }

    public void setApp_image(String app_image) {
        this.app_image = app_image;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public void setE_date(String e_date) {
        this.e_date = e_date;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setS_date(String s_date) {
        this.s_date = s_date;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicket_type(int ticket_type) {
        this.ticket_type = ticket_type;
    }
}
