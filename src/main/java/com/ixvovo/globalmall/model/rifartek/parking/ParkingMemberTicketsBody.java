/*
 * Request body for listing a member's parking tickets. The constructor takes the member id from
 * preferences and turns the boolean filter into the string flag sent as unused_only. Getters
 * return "" in place of null.
 */
package com.ixvovo.globalmall.model.rifartek.parking;

import com.google.gson.annotations.SerializedName;

import android.content.Context;

import com.ixvovo.globalmall.utils.PreferenceHelper;

public class ParkingMemberTicketsBody {

    @SerializedName(value = "member_uid")
    private String memberUid;
    @SerializedName(value = "unused_only")
    private String unusedOnly;

    public ParkingMemberTicketsBody(Context context, boolean getUnusedOnly){
        this.memberUid = PreferenceHelper.getMemberId(context);
        // Encodes the flag as text: true becomes "1" and false becomes "0". setUnusedOnly can
        // later store any other string.
        this.unusedOnly = getUnusedOnly ? "1" : "0";
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
    }

    public void setUnusedOnly(String unusedOnly) {
        this.unusedOnly = unusedOnly;
    }

    public String getMemberUid() {
        return memberUid == null ? "" : memberUid;
    }

    public String getUnusedOnly() {
        return unusedOnly == null ? "" : unusedOnly;
    }
}
