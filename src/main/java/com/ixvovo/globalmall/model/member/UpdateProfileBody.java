/*
 * Request body for updating a member profile; the constructor takes only the user token, and each
 * other field stays null until its setter is called. The fields match those of ProfileResponse,
 * without id_type, plus modify_flag and user_token. modify_flag carries one of the letter
 * constants below. The class never reads its own fields, so which fields count for each flag is
 * not decided here.
 */
package com.ixvovo.globalmall.model.member;

public class UpdateProfileBody extends MemberBaseBody {

    /**
     * These are the values listed beside modify_flag; setModify_flag takes any string and does not
     * check it against them.
     */
    public static String MODIFY_FLAG_FB = "F";
    public static String MODIFY_FLAG_CAR = "C";
    public static String MODIFY_FLAG_CARRIER = "T";
    public static String MODIFY_FLAG_PART = "P";
    public static String MODIFY_FLAG_ALL = "A";
    private String modify_flag; //F,C,T,P,A (更新類型)
    private String user_token;
    private String id; //會員ID
    private String name; //姓名
    private String gender; //性別
    private String tel; //市話
    private String mobile; //手機
    private String birthday; //生日
    private String zip_code; //郵遞區號
    private String county; //縣市
    private String township; //區域
    private String address; //地址
    private String email; //Email
    private String car_no; //汽車載具
    private String moto_no; //摩托車載具
    private String phone_barcode; //手機條碼
    private String merchant_id; //店家ID
    private String fb_id; //FB會員ID
    private String dm_status; //DM訊息
    private String sms_status; //簡訊訊息
    private String edm_status; //EDM訊息
    private String data_use_status; //資料利用
    private String like_merchant_id; //喜愛店家>店家ID

    /**
     * Only user_token is set here; callers fill the other fields through the setters, and any left
     * unset stay null.
     */
    public UpdateProfileBody(String user_token) {
        this.user_token = user_token;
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

    public void setCounty(String county) {
        this.county = county;
    }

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

    public void setFb_id(String fb_id) {
        this.fb_id = fb_id;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLike_merchant_id(String like_merchant_id) {
        this.like_merchant_id = like_merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Stores the flag as given; the constructor leaves it null, so it is only present once this
     * setter has run.
     */
    public void setModify_flag(String modify_flag) {
        this.modify_flag = modify_flag;
    }

    public void setMoto_no(String moto_no) {
        this.moto_no = moto_no;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

}
