/*
 * One entry in a list of activity registrations, holding display text plus the integers
 * member_type_i and ticket_type. String getters replace null with "", and getImageUrl joins a
 * resource-held base address with the image path. Two lookup methods map member_type_i to a
 * drawable resource and a color resource. Both lookups return 0 for any value other than 1 or 2.
 */
package com.ixvovo.globalmall.model.activity;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import common.DataStoreValue;

public class ActivityRegisterInfo {
    private String activity_name;
    private String app_image;
    private String e_date;
    private String member_type;
    private String order_id;
    private String s_date;
    private String shop_name;
    private String spec_id;
    private String spec_name;

    // member_type_i
    private final int MEMBER_TYPE_COMMON = 1;
    /**
     * The values 1 and 2 are the only member_type_i values the two resource lookups recognise; any
     * other value falls through both switches.
     */
    private final int MEMBER_TYPE_IKIDS = 2;
    /**
     * member_type_i has no getter or setter in this class and is read only by
     * getMemberTypeBackground and getMemberTypeColor.
     */
    private int member_type_i;

    private int ticket_type;

    public String getActivity_name() {
        return activity_name == null ? "" : activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getApp_image() {
        return app_image == null ? "" : app_image;
    }

    public void setApp_image(String app_image) {
        this.app_image = app_image;
    }

    public String getE_date() {
        return e_date == null ? "" : e_date;
    }

    public void setE_date(String e_date) {
        this.e_date = e_date;
    }

    public String getImageUrl() {
        return DataStoreValue.buildUrl(MyApplication.appContext.getString(R.string.string_old_imageUrl), getApp_image());
    }

    public String getMember_type() {
        return member_type == null ? "" : member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    /**
     * Returns a drawable resource id: 1 gives the normal-member background and 2 the ikids
     * background. The default 0 or any other value gives 0, which is not a usable resource id, so
     * callers need to check for it before use.
     */
    public int getMemberTypeBackground() {
        int resId = 0;
        switch (member_type_i) {
            case MEMBER_TYPE_COMMON:
                resId = R.drawable.bg_activity_normal_member_type_;
                break;
            case MEMBER_TYPE_IKIDS:
                resId = R.drawable.bg_activity_ikids_member_type_;
                break;
        }
        return resId;
    }

    /**
     * The result is a color resource id, not a resolved ARGB value, so it still has to be resolved
     * through a Context; unmatched member types give 0.
     */
    public int getMemberTypeColor() {
        int color = 0;
        switch (member_type_i) {
            case MEMBER_TYPE_COMMON:
                color = R.color.color_activity_member_type_normal;
                break;
            case MEMBER_TYPE_IKIDS:
                color = R.color.color_activity_member_type_ikids;
                break;
        }
        return color;
    }

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getS_date() {
        return s_date == null ? "" : s_date;
    }

    public void setS_date(String s_date) {
        this.s_date = s_date;
    }

    public String getShop_name() {
        return shop_name == null ? "" : shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getSpec_id() {
        return spec_id == null ? "" : spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getSpec_name() {
        return spec_name == null ? "" : spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public int getTicket_type() {
        return ticket_type;
    }

    public void setTicket_type(int ticket_type) {
        this.ticket_type = ticket_type;
    }
}
