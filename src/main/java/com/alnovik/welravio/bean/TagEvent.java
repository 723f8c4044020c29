package com.alnovik.welravio.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One event the tag cloud recorded for a bound tag (the visitor): where it was sensed and what
 * happened. The nickname is filled in locally from the stored tag.
 */
public final class TagEvent {
    @SerializedName("id")
    private int id;
    @SerializedName("visitor_id")
    private int visitorId;
    @SerializedName("area_name")
    private String areaName;
    @SerializedName("event_description")
    private String eventDescription;
    @SerializedName("created_at")
    private String createdAt;
    private String nickName;

    public final int getId() {
        return id;
    }

    public final int getVisitorId() {
        return visitorId;
    }

    public final String getAreaName() {
        return areaName;
    }

    public final String getEventDescription() {
        return eventDescription;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getNickName() {
        return nickName;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
