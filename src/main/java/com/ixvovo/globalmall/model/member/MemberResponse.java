/*
 * Base reply holding res_code and res_msg; the fields are public and their getters return them
 * unchanged, null included.
 */
package com.ixvovo.globalmall.model.member;

public class MemberResponse {

    public String res_code;
    public String res_msg;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_msg() {
        return res_msg;
    }
}
