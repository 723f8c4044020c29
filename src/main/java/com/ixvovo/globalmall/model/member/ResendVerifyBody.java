/*
 * Request body for resending a verification, tagged by one of the one-letter type codes below and
 * filled through one of two constructors.
 */
package com.ixvovo.globalmall.model.member;

import app.ui3.AppUtils;

import com.ixvovo.globalmall.MyApplication;

public class ResendVerifyBody extends MemberBaseBody {

    public static final String REGISTER = "R";
    public static final String FORGET_PASSWORD = "P";
    public static final String UPDATE_MOBILE = "M";
    public static final String UUID_AUTH = "D";
    /**
     * Marker annotation for the type parameters; it declares no value list, so any string can
     * still be passed where it appears.
     */
    public @interface Type{}

    private String mobile;
    private String password;
    private String uuid;
    private String id_nbr;
    private String type;
    private String user_token;


    /**
     * Sets type, id_nbr, user_token, mobile and password; uuid stays null.
     */
    public ResendVerifyBody(@Type String type, String id_nbr, String user_token, String mobile, String password){
        this.type = type;
        this.id_nbr = id_nbr;
        this.user_token = user_token;
        this.mobile = mobile;
        this.password = password;
    }

    /**
     * Leaves mobile, password and user_token null and fills uuid from AppUtils.getAndroidId,
     * called with the static MyApplication.appContext.
     */
    public ResendVerifyBody(@Type String type, String id_nbr){
        this.type = type;
        this.id_nbr = id_nbr;
        this.uuid = AppUtils.getAndroidId(MyApplication.appContext);
    }
}
