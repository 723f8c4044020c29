/*
 * Member lookup request body carrying only the user token passed to its constructor.
 */
package com.ixvovo.globalmall.model.member;

public class MemberSearchBody extends MemberBaseBody {

    private String user_token;

    public MemberSearchBody(String user_token) {
        this.user_token = user_token;
    }
}
