/*
 * Registration request body holding profile, contact, address, vehicle, consent-status and
 * merchant fields on top of MemberBaseBody. Every field has a setter, but only fb_id, id, id_type,
 * mobile and password can be read back here. The class is Serializable, and each field is a String
 * or an Integer, both of which serialize.
 */
package com.ixvovo.globalmall.model.member;

import java.io.Serializable;

public class MemberRegisterBody extends MemberBaseBody implements Serializable {

    private String name;
    private String mobile;
    private String phone_barcode;
    private String password;
    private String email;
    private String id;
    private String id_type;
    private String fb_id;
    private String gender;
    private String birthday;
    private String marry;
    private String tel;
    private String zip_code;
    private String county;
    private String township;
    private String address;
    private String transportation;
    private String moto_no;
    private String car_no;
    private String interest;
    private String check_type;
    private String inscome;
    private String info_source;
    private String job;
    /**
     * family is the only boxed numeric field, so when it is never set it stays null rather than 0.
     */
    private Integer family;
    private String sms_status;
    private String edm_status;
    private String merchant_id;
    private String like_merchant_id;
    private String dm_status;
    private String data_use_status;

    /**
     * getFb_id, getId, getMobile and getPassword return the stored value, null included.
     */
    public String getFb_id() {
        return fb_id;
    }

    public String getId() {
        return id;
    }

    /**
     * Only this getter maps null to "", so id_type can be compared without a null check, unlike
     * the other four readable fields.
     */
    public String getId_type() {
        return id_type == null ? "" : id_type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public void setCheck_type(String check_type) {
        this.check_type = check_type;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    /**
     * data_use_status, dm_status, edm_status and sms_status take any string; nothing in this class
     * restricts them to particular values.
     */
    public void setData_use_status(String data_use_status) {
        this.data_use_status = data_use_status;
    }

    public void setDm_status(String dm_status) {
        this.dm_status = dm_status;
    }

    public void setEdm_status(String edm_status) {
        this.edm_status = edm_status;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Passing null here returns family to its unset state.
     */
    public void setFamily(Integer family) {
        this.family = family;
    }

    public void setFb_id(String fb_id) {
        this.fb_id = fb_id;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The value is stored as given, null included; the conversion to "" happens only when it is
     * read through getId_type.
     */
    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public void setInfo_source(String info_source) {
        this.info_source = info_source;
    }

    public void setInscome(String inscome) {
        this.inscome = inscome;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setLike_merchant_id(String like_merchant_id) {
        this.like_merchant_id = like_merchant_id;
    }

    public void setMarry(String marry) {
        this.marry = marry;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    /**
     * mobile is stored as given with no format check; it is also readable through getMobile,
     * unlike most fields.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoto_no(String moto_no) {
        this.moto_no = moto_no;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The password is kept as a plain field of this Serializable body, so it travels wherever the
     * object is serialized.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone_barcode(String phone_barcode) {
        this.phone_barcode = phone_barcode;
    }

    public void setSms_status(String sms_status) {
        this.sms_status = sms_status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public void setTransportation(String transportation) {
        this.transportation = transportation;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }
}
