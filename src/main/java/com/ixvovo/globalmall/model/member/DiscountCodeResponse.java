/*
 * Response for a discount code lookup, returning a wallet ID and a wallet type code to be compared
 * with the WALLETTYPE constants.
 */
package com.ixvovo.globalmall.model.member;

/**
 * Description 折扣碼 Response
 */
public class DiscountCodeResponse extends MemberResponse {

    public static final String WALLETTYPE_VOUCHER = "1";
    public static final String WALLETTYPE_COUPON = "2";
    public static final String WALLETTYPE_FREECOUPON = "3";
    public static final String WALLETTYPE_POINT = "0";
    public static final String WALLETTYPE_OTHERS = "9";

    /**
     * 錢包編號 (折扣碼)
     */
    private String wallet_id;
    /**
     * 錢包類型，見 WALLETTYPE_*
     */
    private String wallet_type;

    public String getWallet_id() {
        return wallet_id;
    }

    /**
     * Returns "" when unset, so an equals check against any WALLETTYPE constant simply gives
     * false.
     */
    public String getWallet_type() {
        return wallet_type == null ? "" : wallet_type;
    }
}
