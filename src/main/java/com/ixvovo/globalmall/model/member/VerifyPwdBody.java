/*
 * Request body pairing a user token with a password to check, both fixed at construction.
 */
package com.ixvovo.globalmall.model.member;

public class VerifyPwdBody extends MemberBaseBody {

    private String user_token;
    private String password;

    public VerifyPwdBody(String user_token, String password) {
        this.user_token = user_token;
        this.password = password;
    }
}
