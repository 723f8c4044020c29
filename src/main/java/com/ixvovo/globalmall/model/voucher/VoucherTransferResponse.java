/*
 * Response for creating a coupon transfer. It adds a claim URL, two related text fields and the
 * transfer number to the common MemberResponse fields. Each getter returns an empty string for a
 * null field, so callers need no null checks.
 */
package com.ixvovo.globalmall.model.voucher;

import com.ixvovo.globalmall.model.member.MemberResponse;

/**
 * Response : 商品券贈與資料
 */
public class VoucherTransferResponse extends MemberResponse {

    /**
     * 領取網址
     */
    private String get_url;

    private String get_url_text1;

    private String get_url_text2;

    /**
     * 商品券贈與編號
     */
    private String transfer_no;

    public String getGet_url() {
        return get_url == null ? "" : get_url;
    }

    public String getGet_url_text1() {
        return get_url_text1 == null ? "" : get_url_text1;
    }

    public String getGet_url_text2() {
        return get_url_text2 == null ? "" : get_url_text2;
    }

    public String getTransfer_no() {
        return transfer_no == null ? "" : transfer_no;
    }
}
