/*
 * Request body holding a user token, edit type, mobile number and check code, all set once through
 * the constructor, with no getters or setters.
 */
package com.ixvovo.globalmall.model.member;

public class MemberUpdateMobileVerifyBody extends MemberBaseBody {

    private String user_token;
    private String edit_type;
    private String mobile;
    private String check_code;

    public static final String MOBILE = "mobile";

    public MemberUpdateMobileVerifyBody(String user_token, String edit_type, String mobile, String check_code){
        this.user_token = user_token;
        this.edit_type = edit_type;
        this.mobile = mobile;
        this.check_code = check_code;
    }
}
