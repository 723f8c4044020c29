/*
 * Request body for querying a parking ticket's status. Gson writes it as JSON under snake_case
 * keys. The constructor fills in the member id from stored preferences; plate, store and ticket
 * code are set afterwards. Each getter returns "" in place of null.
 */
package com.ixvovo.globalmall.model.rifartek.parking;

import com.google.gson.annotations.SerializedName;

import android.content.Context;

import com.ixvovo.globalmall.utils.PreferenceHelper;

public class ParkingMemberTicketStatusBody {

    @SerializedName(value = "car_plate")
    private String carPlate;
    @SerializedName(value = "member_uid")
    private String memberUid;
    @SerializedName(value = "store_code")
    private String storeCode;
    @SerializedName(value = "ticket_code")
    private String ticketCode;

    /**
     * Copies the member id out of PreferenceHelper at construction time. setMemberUid can override
     * it later.
     */
    public ParkingMemberTicketStatusBody(Context context){
        this.memberUid = PreferenceHelper.getMemberId(context);
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public String getCarPlate() {
        return carPlate == null ? "" : carPlate;
    }

    public String getMemberUid() {
        return memberUid == null ? "" : memberUid;
    }

    public String getStoreCode() {
        return storeCode == null ? "" : storeCode;
    }

    public String getTicketCode() {
        return ticketCode == null ? "" : ticketCode;
    }
}
