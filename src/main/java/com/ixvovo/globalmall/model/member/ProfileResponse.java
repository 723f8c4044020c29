/*
 * Holds a member's profile as returned by the server, on top of the MemberResponse base, and turns
 * its raw fields into values ready to display or send back. Almost every String getter maps an
 * unset field to the empty string, so callers can compare or display without null checks;
 * getMerchant_id is the exception and returns the field as stored. The three contact preferences
 * (dm, edm, sms) are stored as the status codes below and are read back either as a yes/no flag or
 * as a code to return to the server.
 */
package com.ixvovo.globalmall.model.member;

import app.ui3.AppUtils;

import android.content.Context;
import android.text.TextUtils;

public class ProfileResponse extends MemberResponse {

    /**
     * Status codes shared by dm_status, edm_status and sms_status; both RECEIVED and MUST_RECEIVED
     * count as opted in for the is...Receive checks further down.
     */
    public static final String STATUS_NOT_RECEIVED = "0";
    public static final String STATUS_RECEIVED = "1";
    public static final String STATUS_MUST_RECEIVED = "2";
    /**
     * Values for id_type; nothing in this class reads id_type beyond its getter and setter.
     */
    public static final String ID_TYPE_ID = "0";
    public static final String ID_TYPE_ARC = "1";
    private String id_type;
    private String name;
    private String gender;
    private String birthday;
    private String tel;
    private String mobile;
    private String zip_code;
    private String county;
    private String township;
    private String address;
    private String email;
    private String phone_barcode;
    private String merchant_id;
    private String fb_id;
    private String dm_status;
    private String sms_status;
    private String edm_status;
    private String data_use_status;
    private String car_no;
    private String moto_no;
    private String id;
    private String like_merchant_id;

    public String getFb_id() {
        return fb_id == null ? "" : fb_id;
    }

    public void setFb_id(String fb_id) {
        this.fb_id = fb_id;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public String getCar_no() {
        return car_no == null ? "" : car_no;
    }

    public String getCounty() {
        return county == null ? "" : county;
    }

    public String getData_use_status() {
        return data_use_status == null ? "" : data_use_status;
    }

    public String getDm_status() {
        return dm_status == null ? "" : dm_status;
    }

    public String getEdm_status() {
        return edm_status == null ? "" : edm_status;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getId_type() {
        return id_type == null ? "" : id_type;
    }

    public String getLike_merchant_id() {
        return like_merchant_id == null ? "" : like_merchant_id;
    }

    /**
     * Returns merchant_id as stored, so it is null when the field was never filled.
     */
    public String getMerchant_id() {
        return merchant_id;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getMoto_no() {
        return moto_no == null ? "" : moto_no;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone_barcode() {
        return phone_barcode == null ? "" : phone_barcode;
    }

    public void setPhone_barcode(String phone_barcode) {
        this.phone_barcode = phone_barcode;
    }

    public String getSms_status() {
        return sms_status == null ? "" : sms_status;
    }

    public String getTel() {
        return tel == null ? "" : tel;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public String getTownship() {
        return township == null ? "" : township;
    }

    public String getZip_code() {
        return zip_code == null ? "" : zip_code;
    }

    /**
     * Passes the raw gender field, which may be null, to AppUtils.getGenderLabel and returns
     * whatever label it gives.
     */
    public String getGenderName(Context context) {
        return AppUtils.getGenderLabel(context, gender);
    }

    /**
     * Replaces the not-received code with "1" and passes every other value through unchanged,
     * including null: "0" gives "1", while "2" stays "2". The edm and sms variants below apply the
     * same mapping to their own fields.
     */
    public String getReturnDmStatus() {
        return TextUtils.equals(dm_status, STATUS_NOT_RECEIVED) ? "1" : dm_status;
    }

    public String getReturnEdmStatus() {
        return TextUtils.equals(edm_status, STATUS_NOT_RECEIVED) ? "1" : edm_status;
    }

    public String getReturnSmsStatus() {
        return TextUtils.equals(sms_status, STATUS_NOT_RECEIVED) ? "1" : sms_status;
    }

    /**
     * Reads through the null-safe getter, so an unset status becomes "" and returns false; only
     * "1" or "2" return true, and the edm and sms checks follow the same rule.
     */
    public boolean isDmStatusReceive() {
        return TextUtils.equals(getDm_status(), STATUS_RECEIVED) || TextUtils.equals(getDm_status(), STATUS_MUST_RECEIVED);
    }

    public boolean isEdmStatusReceive() {
        return TextUtils.equals(getEdm_status(), STATUS_RECEIVED) || TextUtils.equals(getEdm_status(), STATUS_MUST_RECEIVED);
    }

    public boolean isSmsStatusReceive() {
        return TextUtils.equals(getSms_status(), STATUS_RECEIVED) || TextUtils.equals(getSms_status(), STATUS_MUST_RECEIVED);
    }
}
