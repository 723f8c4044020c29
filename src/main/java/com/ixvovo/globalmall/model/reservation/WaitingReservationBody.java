/*
 * Request payload for joining a waiting queue: customer name and phone, gender code, kid chairs,
 * group size, note, datetime text, language, origin tag and third-party members. language and
 * createdFrom start with preset values that setters may replace. Getters turn null strings into ""
 * and a null map into an empty map.
 */
package com.ixvovo.globalmall.model.reservation;

import java.util.HashMap;
import java.util.Map;

public class WaitingReservationBody {
    private String customerName;
    private String phone;
    /**
     * No annotation limits this int; left unset it is 0, which equals WaitingGenderEnum.MALE.
     */
    private int gender;
    private int numberOfKidChairs;
    private int groupSize;
    private String customerNote;
    private String datetime;
    /**
     * Language tag sent unless setLanguage replaces it; setting null makes getLanguage return "".
     */
    private String language = "zh-TW";
    private String createdFrom = "examplestore";
    /**
     * Keyed by string; while null, getThirdPartyMembers returns a new HashMap on each call, so
     * entries put into it are lost unless the map is passed to setThirdPartyMembers.
     */
    private Map<String, WaitingThirdPartyMemberBean> thirdPartyMembers;

    public String getCreatedFrom() {
        return createdFrom == null ? "" : createdFrom;
    }

    public String getCustomerName() {
        return customerName == null ? "" : customerName;
    }

    public String getCustomerNote() {
        return customerNote == null ? "" : customerNote;
    }

    public String getDatetime() {
        return datetime == null ? "" : datetime;
    }

    public int getGender() {
        return gender;
    }

    public int getGroupSize() {
        return groupSize;
    }

    public String getLanguage() {
        return language == null ? "" : language;
    }

    public int getNumberOfKidChairs() {
        return numberOfKidChairs;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public Map<String, WaitingThirdPartyMemberBean> getThirdPartyMembers() {
        return thirdPartyMembers == null ? new HashMap<>() : thirdPartyMembers;
    }

    public void setCreatedFrom(String createdFrom) {
        this.createdFrom = createdFrom;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNote(String customerNote) {
        this.customerNote = customerNote;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGroupSize(int groupSize) {
        this.groupSize = groupSize;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNumberOfKidChairs(int numberOfKidChairs) {
        this.numberOfKidChairs = numberOfKidChairs;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setThirdPartyMembers(Map<String, WaitingThirdPartyMemberBean> thirdPartyMembers) {
        this.thirdPartyMembers = thirdPartyMembers;
    }


}
