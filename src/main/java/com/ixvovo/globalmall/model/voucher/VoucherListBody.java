/*
 * Request body that carries only a user token, set once by the constructor.
 */
package com.ixvovo.globalmall.model.voucher;

import com.ixvovo.globalmall.model.member.MemberBaseBody;

public class VoucherListBody extends MemberBaseBody {


    private String user_token;

    public VoucherListBody(String user_token) {
        this.user_token = user_token;
    }
}
