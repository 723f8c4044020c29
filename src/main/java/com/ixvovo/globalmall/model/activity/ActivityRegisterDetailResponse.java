/*
 * Response model whose payload is one Results object describing a single activity registration.
 * The registration covers the activity's name, place, venues, dates, member type, order, payment,
 * shop, spec and status. Every String getter returns "" when its field is null, so callers can
 * bind text without null checks, while setters store whatever they are given, null included.
 * getImageUrl builds a full image address from a base held in a string resource and the stored app
 * image path, and canClick turns the integer is_click into a boolean.
 */
package com.ixvovo.globalmall.model.activity;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.ad.OLResponse;

import common.DataStoreValue;

public class ActivityRegisterDetailResponse extends OLResponse<ActivityRegisterDetailResponse.Results> {

    /**
     * Results is a non-static inner class, so each instance belongs to an enclosing response
     * instance rather than standing alone.
     */
    public class Results {
        private String activity_name;
        private String activity_place;
        private String activity_venues;
        private String app_image;
        /**
         * buy_count is a primitive int, so it reads 0 when never set, with no way to tell that
         * apart from a real zero.
         */
        private int buy_count;
        private String e_date;
        private String explanation;
        /**
         * Only the value 1 makes canClick return true; 0, including the default when the field was
         * never set, or any other number gives false.
         */
        private int is_click;
        private String member_type;
        private int member_type_i;
        private String notes;
        private String order_id;
        /**
         * payment_amount is kept as text, not a number, so any formatting it arrives with is
         * passed through unchanged.
         */
        private String payment_amount;
        private String r_e_date;
        private String r_s_date;
        private String register_param;
        private String s_date;
        private String shop_name;
        private String spec_name;
        private String status;

        /**
         * The null-to-empty pattern hides whether a value was absent or truly empty; only the raw
         * fields, which are private, keep that difference.
         */
        public String getActivity_name() {
            return activity_name == null ? "" : activity_name;
        }

        public String getActivity_place() {
            return activity_place == null ? "" : activity_place;
        }

        public String getActivity_venues() {
            return activity_venues == null ? "" : activity_venues;
        }

        public String getApp_image() {
            return app_image == null ? "" : app_image;
        }

        public int getBuy_count() {
            return buy_count;
        }

        public String getE_date() {
            return e_date == null ? "" : e_date;
        }

        public String getExplanation() {
            return explanation == null ? "" : explanation;
        }

        public String getImageUrl() {
            // The base address comes from the string resource string_old_imageUrl, read through
            // the static MyApplication.appContext, so that context must already be set when this
            // runs. Going through getApp_image means a missing image path reaches buildUrl as ""
            // rather than null.
            return DataStoreValue.buildUrl(MyApplication.appContext.getString(R.string.string_old_imageUrl), getApp_image());
        }

        public int getIs_click() {
            return is_click;
        }

        public String getMember_type() {
            return member_type == null ? "" : member_type;
        }

        public int getMember_type_i() {
            return member_type_i;
        }

        public String getNotes() {
            return notes == null ? "" : notes;
        }

        public String getOrder_id() {
            return order_id == null ? "" : order_id;
        }

        public String getPayment_amount() {
            return payment_amount == null ? "" : payment_amount;
        }

        public String getR_e_date() {
            return r_e_date == null ? "" : r_e_date;
        }

        public String getR_s_date() {
            return r_s_date == null ? "" : r_s_date;
        }

        public String getRegister_param() {
            return register_param == null ? "" : register_param;
        }

        public String getS_date() {
            return s_date == null ? "" : s_date;
        }

        public String getShop_name() {
            return shop_name == null ? "" : shop_name;
        }

        public String getSpec_name() {
            return spec_name == null ? "" : spec_name;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public boolean canClick() {
            // is_click 1 gives true; is_click 2 or 0 gives false, because only an exact match with
            // 1 counts.
            return (is_click == 1) ? true : false;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public void setActivity_place(String activity_place) {
            this.activity_place = activity_place;
        }

        public void setActivity_venues(String activity_venues) {
            this.activity_venues = activity_venues;
        }

        public void setApp_image(String app_image) {
            this.app_image = app_image;
        }

        public void setBuy_count(int buy_count) {
            this.buy_count = buy_count;
        }

        public void setE_date(String e_date) {
            this.e_date = e_date;
        }

        public void setExplanation(String explanation) {
            this.explanation = explanation;
        }

        public void setIs_click(int is_click) {
            this.is_click = is_click;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public void setMember_type_i(int member_type_i) {
            this.member_type_i = member_type_i;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setPayment_amount(String payment_amount) {
            this.payment_amount = payment_amount;
        }

        public void setR_e_date(String r_e_date) {
            this.r_e_date = r_e_date;
        }

        public void setR_s_date(String r_s_date) {
            this.r_s_date = r_s_date;
        }

        public void setRegister_param(String register_param) {
            this.register_param = register_param;
        }

        public void setS_date(String s_date) {
            this.s_date = s_date;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

}
