/*
 * Response for the invite-gift and gift coupon status query. It carries the campaign quota and
 * issued count, the member's link status, the referrer campaign dates and status, two gift coupon
 * lists (invitee and referrer) and four coupon type labels. Getters replace null with 0, "" or a
 * new empty list, so screens can render without null checks, while isEventOpening tests mgm_status
 * against EVENT_OPENING.
 */
package com.ixvovo.globalmall.model.member;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 邀請有禮狀態查詢;禮券狀態查詢 Response
 */
public class InviteGiftSearchResponse extends MemberResponse {

    /**
     * Known mgm_status codes; only EVENT_OPENING is checked in this class.
     */
    public static final String EVENT_NONE = "0";
    public static final String EVENT_OPENING = "1";

    /**
     * 活動限定總人數
     */
    private Integer total_quantity_limit;
    /**
     * 目前發送數量
     */
    private Integer current_quantity;
    /**
     * 會員連結狀態
     */
    private String user_link_status;
    /**
     * 介紹人贈送活動起始日期
     */
    private String mgm_start;
    /**
     * 介紹人贈送活動結束日期
     */
    private String mgm_end;
    /**
     * 介紹人贈送狀態
     * 0:查無此活動
     * 1:開放
     */
    private String mgm_status;
    /**
     * 受邀人使用(禮券)
     */
    private List<RWGiftUserBean> rw_gift_user;
    /**
     * 介紹人領取(禮券)
     */
    private List<REGiftUserBean> re_gift_user;
    /**
     * 受邀人1禮券類型
     */
    private String info_1;
    /**
     * 受邀人2禮券類型
     */
    private String info_2;
    /**
     * 介紹人1禮券類型
     */
    private String info_3;
    /**
     * 介紹人2禮券類型
     */
    private String info_4;

    /**
     * The field is an Integer and may be null; the getter returns 0 then, so a missing count and a
     * count of zero look the same to callers.
     */
    public Integer getCurrent_quantity() {
        return current_quantity != null ? current_quantity : 0;
    }

    /**
     * Label for the first invitee coupon type; info_2 to info_4 follow the same null-to-"" rule
     * for the second invitee and the two referrer types.
     */
    public String getInfo_1() {
        return info_1 == null ? "" : info_1;
    }

    public String getInfo_2() {
        return info_2 == null ? "" : info_2;
    }

    public String getInfo_3() {
        return info_3 == null ? "" : info_3;
    }

    public String getInfo_4() {
        return info_4 == null ? "" : info_4;
    }

    public String getMgm_end() {
        return mgm_end == null ? "" : mgm_end;
    }

    public String getMgm_start() {
        return mgm_start == null ? "" : mgm_start;
    }

    public String getMgm_status() {
        return mgm_status == null ? "" : mgm_status;
    }

    /**
     * A new empty list is returned on null; adding to it does not change this response.
     */
    public List<REGiftUserBean> getRe_gift_user() {
        return re_gift_user == null ? new ArrayList<>() : re_gift_user;
    }

    public List<RWGiftUserBean> getRw_gift_user() {
        return rw_gift_user == null ? new ArrayList<>() : rw_gift_user;
    }

    /**
     * Same null-to-0 rule as the current quantity, so an unset quota and a quota of 0 cannot be
     * told apart.
     */
    public Integer getTotal_quantity_limit() {
        return total_quantity_limit != null ? total_quantity_limit : 0;
    }

    public String getUser_link_status() {
        return user_link_status == null ? "" : user_link_status;
    }

    /**
     *  判斷活動是否開放
     */
    public boolean isEventOpening() {
        // Reads the raw field instead of the getter; TextUtils.equals is null-safe, so null, ""
        // and "0" all give false and only "1" gives true.
        return TextUtils.equals(mgm_status, EVENT_OPENING);
    }

    public void setCurrent_quantity(Integer current_quantity) {
        this.current_quantity = current_quantity;
    }


    public void setMgm_end(String mgm_end) {
        this.mgm_end = mgm_end;
    }

    public void setMgm_start(String mgm_start) {
        this.mgm_start = mgm_start;
    }

    public void setMgm_status(String mgm_status) {
        this.mgm_status = mgm_status;
    }

    public void setRe_gift_user(List<REGiftUserBean> re_gift_user) {
        this.re_gift_user = re_gift_user;
    }

    public void setRw_gift_user(List<RWGiftUserBean> rw_gift_user) {
        this.rw_gift_user = rw_gift_user;
    }

    public void setTotal_quantity_limit(Integer total_quantity_limit) {
        this.total_quantity_limit = total_quantity_limit;
    }

    public void setUser_link_status(String user_link_status) {
        this.user_link_status = user_link_status;
    }

    /**
     * Coupon name and quantity on the invitee side; the quantity is a string and reads "" when
     * null.
     */
    public class RWGiftUserBean {

        /**
         * 禮券名稱
         */
        private String wallet_name;
        /**
         *禮券數量
         */
        private String wallet_qty;

        public String getWallet_name() {
            return wallet_name == null ? "" : wallet_name;
        }

        public String getWallet_qty() {
            return wallet_qty == null ? "" : wallet_qty;
        }

        public void setWallet_name(String wallet_name) {
            this.wallet_name = wallet_name;
        }

        public void setWallet_qty(String wallet_qty) {
            this.wallet_qty = wallet_qty;
        }
    }

    /**
     * Same shape as RWGiftUserBean but used for the coupons the referrer receives, giving each
     * list its own element type.
     */
    public class REGiftUserBean {

        /**
         * 禮券名稱
         */
        private String wallet_name;
        /**
         *禮券數量
         */
        private String wallet_qty;

        public String getWallet_name() {
            return wallet_name == null ? "" : wallet_name;
        }

        public String getWallet_qty() {
            return wallet_qty == null ? "" : wallet_qty;
        }

        public void setWallet_name(String wallet_name) {
            this.wallet_name = wallet_name;
        }

        public void setWallet_qty(String wallet_qty) {
            this.wallet_qty = wallet_qty;
        }
    }
}
