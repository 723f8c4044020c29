/*
 * Reply carrying a card barcode and its expiry time. The getters return the raw fields, which may
 * be null.
 */
package com.ixvovo.globalmall.model.member;

public class CardCodeResponse extends MemberResponse {

    // 卡片號碼條碼
    private String dc_barcode;
    // 此條碼之紀錄有效時間(時間戳記: yyyyMMddHHmmss)
    private String exp_datetime;

    public String getDc_barcode() {
        return dc_barcode;
    }

    public String getExp_datetime() {
        return exp_datetime;
    }

}
