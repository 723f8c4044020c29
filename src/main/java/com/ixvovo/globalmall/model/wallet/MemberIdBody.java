/*
 * Request body that sends a user token, built on the member base body rather than the wallet one,
 * so no wallet credential is added.
 */
package com.ixvovo.globalmall.model.wallet;

import com.ixvovo.globalmall.model.member.MemberBaseBody;

/**
 * Description: MemberIdBody
 */

public class MemberIdBody extends MemberBaseBody {

    private String user_token;

    public MemberIdBody(String user_token) {
        this.user_token = user_token;
    }

}
