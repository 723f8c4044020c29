/*
 * Request body for querying transfer records. It pairs the user token with a search type code from
 * VoucherTransferSearchTypeEnum.
 */
package com.ixvovo.globalmall.model.voucher;

import com.ixvovo.globalmall.model.member.MemberBaseBody;

/**
 * Body : 商品券贈與-查詢
 */
public class VoucherTransferSearchBody extends MemberBaseBody {

    /**
     * 會員編號
     */
    private String user_token;

    /**
     * 搜尋類型，見 VoucherTransferSearchTypeEnum
     */
    private String type;

    public VoucherTransferSearchBody(String userToken, @VoucherTransferSearchTypeEnum.VoucherTransferSearchType String searchType) {
        this.user_token = userToken;
        this.type = searchType;
    }
}
