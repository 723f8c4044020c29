/*
 * Login reply that adds a member id, user token, expiry time and status strings to MemberResponse.
 * It implements Serializable, so every field added to it must be serializable as well.
 */
package com.ixvovo.globalmall.model.member;

import java.io.Serializable;

public class MemberLoginResponse extends MemberResponse implements Serializable {

    private String member_id;
    private String id_nbr;
    private String chage_password;
    private String user_token;
    private String exp_date_time;
    private String lock_status;
    private String verify_status;

    /**
     * chage_password, lock_status and verify_status come back as "" when null, while
     * getExp_date_time, getId_nbr, getMember_id and getUser_token may return null.
     */
    public String getChage_password() {
        return chage_password == null ? "" : chage_password;
    }

    public String getExp_date_time() {
        return exp_date_time;
    }

    public String getId_nbr() {
        return id_nbr;
    }

    public String getLock_status() {
        return lock_status == null ? "" : lock_status;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getUser_token() {
        return user_token;
    }

    public String getVerify_status() {
        return verify_status == null ? "" : verify_status;
    }
}
