/*
 * Reply to a transfer request. On top of MemberResponse it adds a transfer number plus a URL and
 * two text fields, all read from snake_case keys. Getters return "" when the reply omitted a
 * value.
 */
package com.ixvovo.globalmall.model.voucher;

import com.google.gson.annotations.SerializedName;

import com.ixvovo.globalmall.model.member.MemberResponse;

public class VoucherAmountTransferResponse extends MemberResponse {
    @SerializedName(value = "get_url")
    private String getUrl;
    @SerializedName(value = "get_url_text1")
    private String getUrlText1;
    @SerializedName(value = "get_url_text2")
    private String getUrlText2;
    /**
     * This is the value that the cancel and receive request bodies send back under the same
     * transfer_no key.
     */
    @SerializedName(value = "transfer_no")
    private String transferNo;

    public VoucherAmountTransferResponse(){
        super();
    }

    public void setGetUrl(String getUrl) {
        this.getUrl = getUrl;
    }

    public void setGetUrlText1(String getUrlText1) {
        this.getUrlText1 = getUrlText1;
    }

    public void setGetUrlText2(String getUrlText2) {
        this.getUrlText2 = getUrlText2;
    }

    public void setTransferNo(String transferNo) {
        this.transferNo = transferNo;
    }

    public String getGetUrl() {
        return getUrl == null ? "" : getUrl;
    }

    public String getGetUrlText1() {
        return getUrlText1 == null ? "" : getUrlText1;
    }

    public String getGetUrlText2() {
        return getUrlText2 == null ? "" : getUrlText2;
    }

    public String getTransferNo() {
        return transferNo == null ? "" : transferNo;
    }

}
