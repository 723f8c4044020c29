/*
 * Logout request body that carries only the user token given to its constructor.
 */
package com.ixvovo.globalmall.model.member;

public class MemberLogoutBody extends MemberBaseBody {

    private String user_token;

    public MemberLogoutBody(String user_token) {
        this.user_token = user_token;
    }
}
