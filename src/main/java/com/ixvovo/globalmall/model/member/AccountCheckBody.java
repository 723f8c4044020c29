/*
 * Request body for the account check, carrying only the user token.
 */
package com.ixvovo.globalmall.model.member;

public class AccountCheckBody extends MemberBaseBody {

    private String user_token;

    public AccountCheckBody(String user_token) {
        this.user_token = user_token;
    }

}
