/*
 * Request body with a user token and a coupon type code. Both are set once by the constructor and
 * held in private fields without getters.
 */
package com.ixvovo.globalmall.model.voucher;

import com.ixvovo.globalmall.model.member.MemberBaseBody;

public class VoucherHistoryBody extends MemberBaseBody {

    /**
     * user_token : <user_token>
     * coupon_type : I
     */

    private String user_token;
    private String coupon_type;

    public VoucherHistoryBody(String user_token, String coupon_type) {
        this.user_token = user_token;
        this.coupon_type = coupon_type;
    }
}
