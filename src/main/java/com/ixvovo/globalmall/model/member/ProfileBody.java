/*
 * Request body carrying only a user token, set through the constructor.
 */
package com.ixvovo.globalmall.model.member;

public class ProfileBody extends MemberBaseBody {

    private String user_token;

    public ProfileBody(String user_token){
        this.user_token = user_token;
    }
}
