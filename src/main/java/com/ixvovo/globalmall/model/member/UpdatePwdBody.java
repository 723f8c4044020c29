/*
 * Request body for a password change, carrying the user token with the old and new passwords, all
 * set once in the constructor.
 */
package com.ixvovo.globalmall.model.member;

public class UpdatePwdBody extends MemberBaseBody {

    private String user_token;
    private String old_password;
    private String new_password;

    public UpdatePwdBody(String user_token, String old_password, String new_password) {
        this.user_token = user_token;
        this.old_password = old_password;
        this.new_password = new_password;
    }
}
