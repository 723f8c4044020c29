/*
 * Request body asking for a member's transaction amount between a start and close date, each a
 * yyyyMMdd string.
 */
package com.ixvovo.globalmall.model.member;

public class MemberTransAmountWithinDurationBody extends MemberBaseBody {

    private String merchant_id;
    private String member_id;
    /**
     * yyyyMMdd
     */
    private String start_date;
    /**
     * yyyyMMdd
     */
    private String close_date;

    /**
     * merchant_id stays null unless setMerchant_id is called. Nothing checks that start_date comes
     * before close_date or that either date matches the format.
     */
    public MemberTransAmountWithinDurationBody(String member_id, String start_date, String close_date) {
        this.member_id = member_id;
        this.start_date = start_date;
        this.close_date = close_date;
    }

    public void setClose_date(String close_date) {
        this.close_date = close_date;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }
}
