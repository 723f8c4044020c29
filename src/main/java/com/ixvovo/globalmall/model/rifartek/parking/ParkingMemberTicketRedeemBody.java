/*
 * Request body for redeeming a member's parking ticket. Gson's SerializedName maps the camelCase
 * fields to snake_case JSON keys. The constructor fills in the member id from stored preferences,
 * so callers only set plate, store, ticket code, op and reason. String getters return "" for null.
 */
package com.ixvovo.globalmall.model.rifartek.parking;

import com.google.gson.annotations.SerializedName;

import android.content.Context;

import com.ixvovo.globalmall.utils.PreferenceHelper;

public class ParkingMemberTicketRedeemBody {

    @SerializedName(value = "car_plate")
    private String carPlate;
    @SerializedName(value = "member_uid")
    private String memberUid;
    /**
     * op and reason have no SerializedName, so they are written under their field names "op" and
     * "reason".
     */
    private String op;
    private String reason;
    @SerializedName(value = "store_code")
    private String storeCode;
    @SerializedName(value = "ticket_code")
    private String ticketCode;

    /**
     * Reads the member id through PreferenceHelper once, at construction; a later setMemberUid
     * replaces it, and a later change in preferences does not reach this object.
     */
    public ParkingMemberTicketRedeemBody(Context context){
        this.memberUid = PreferenceHelper.getMemberId(context);
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setReason(String reason) {
        this.reason = reason;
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

    public String getOp() {
        return op == null ? "" : op;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public String getStoreCode() {
        return storeCode == null ? "" : storeCode;
    }

    public String getTicketCode() {
        return ticketCode == null ? "" : ticketCode;
    }

}
