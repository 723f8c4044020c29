/*
 * Response for an activity exchange: transaction type, compensation number, exchange date, wallet
 * (coupon) number, gift name and remark. Every field is a plain String, and each getter returns
 * null for any field the response left unset, unlike the null-to-empty getters in the sibling
 * classes.
 */
package com.ixvovo.globalmall.model.member;

/**
 * Description 兌換活動 Response
 */
public class CouponExchangeResponse extends MemberResponse {
    /**
     * 交易類型
     */
    private String trans_type;
    /**
     * 補償單號
     */
    private String rrn;
    /**
     * 兌換日期
     */
    private String trans_date;
    /**
     * 票券編號
     */
    private String wallet_id;
    /**
     * 商品/贈惠名稱
     */
    private String gift_name;
    /**
     * 備註
     */
    private String remark;

    public String getGift_name() {
        return gift_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getRrn() {
        return rrn;
    }

    /**
     * The date is kept as the raw string; no parsing or formatting is applied here.
     */
    public String getTrans_date() {
        return trans_date;
    }

    public String getTrans_type() {
        return trans_type;
    }

    /**
     * Number of the coupon issued by the exchange.
     */
    public String getWallet_id() {
        return wallet_id;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public void setWallet_id(String wallet_id) {
        this.wallet_id = wallet_id;
    }
}
