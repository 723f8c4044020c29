/*
 * Request body for a forgotten password: the account ID and the mobile number or email the user
 * entered.
 */
package com.ixvovo.globalmall.model.member;

/**
 * Description 忘記密碼 Request
 */
public class ForgetPwdBody extends MemberBaseBody {
    /**
     * 會員帳號
     */
    private String id;
    /**
     * 手機或Email
     */
    private String mobile_email;

    public ForgetPwdBody(String id, String mobile_email) {
        this.id = id;
        this.mobile_email = mobile_email;
    }
}
