/*
 * Carries the profile of a member added by a third party, as it appears in a reservation-history
 * record, as plain fields with getters and setters. Every string getter except getGender turns an
 * unset field into an empty string, and the two time fields read as 0 until set. Setters store
 * values unchecked, so a field set to null reads back as "" again.
 */
package com.ixvovo.globalmall.model.reservation;

/**
 * 查詢訂位歷史訂單 之第三方新增會員之 會員資料
 */
public class ReserveHistoryThirdPartyMemberBean {

    /**
     * The three gender values this bean names; setGender does not check against them, so any
     * string, or null, can be stored.
     */
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";
    public static final String GENDER_COMPANY = "company";

    /**
     * Primitive longs, so a missing value reads as 0 rather than as null.
     */
    private long createdTime;
    private long updatedTime;
    private String id;
    private String address;
    private String avatar;
    private String email;
    private String gender;
    private String language;
    private String name;
    private String phone;
    private String type;

    /**
     * Birthday is kept as text and not parsed, so its format is whatever was stored.
     */
    private String birthday;
    private String note;
    private String provider;

    public String getAddress() {
        return address != null ? address : "";
    }

    public String getAvatar() {
        return avatar != null ? avatar : "";
    }

    public String getBirthday() {
        return birthday != null ? birthday : "";
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getEmail() {
        return email != null ? email : "";
    }

    /**
     * Unlike the other string getters, this returns the raw field, so callers comparing it with
     * the GENDER constants must handle null; GENDER_MALE.equals(getGender()) gives false for null
     * instead of throwing.
     */
    public String getGender() {
        return gender;
    }

    public String getId() {
        return id != null ? id : "";
    }

    public String getLanguage() {
        return language != null ? language : "";
    }

    public String getName() {
        return name != null ? name : "";
    }

    public String getNote() {
        return note != null ? note : "";
    }

    public String getPhone() {
        return phone != null ? phone : "";
    }

    public String getProvider() {
        return provider != null ? provider : "";
    }

    public String getType() {
        return type != null ? type : "";
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

}
