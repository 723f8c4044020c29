/*
 * Login request body holding login id, password, push code and a device uuid, with fixed defaults
 * for login type and device.
 */
package com.ixvovo.globalmall.model.member;

import app.ui3.AppUtils;

import android.content.Context;

public class MemberLoginBody extends MemberBaseBody {

    private String login_id;
    private String password;
    private String push_code;
    private String uuid;
    /**
     * login_type and device start as "0" and "Android" under both constructors; only login_type
     * can be changed afterwards, through its setter.
     */
    private String login_type = "0";
    private String device = "Android";

    public MemberLoginBody() {

    }

    public MemberLoginBody(Context context, String login_id, String password, String push_code) {
        this.login_id = login_id;
        this.password = password;
        this.push_code = push_code;
        // The uuid is read from the device through AppUtils.getAndroidId, so only this constructor
        // fills it; the no-argument constructor leaves it null.
        this.uuid = AppUtils.getAndroidId(context);
    }

    public void setLogin_id(String login_id) {
        this.login_id = login_id;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;
    }
}
