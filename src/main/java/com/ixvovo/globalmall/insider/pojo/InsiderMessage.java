/*
 * Holds one message-center entry as Gson decodes it from the array that
 * InsiderMessageCenterCallback receives. Its links sit in a nested deep_links object mapped to
 * InsiderMessageDeepLink. String getters return an empty string for a missing value, while
 * getCreatedAt and getDeepLink can return null.
 */
package com.ixvovo.globalmall.insider.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class InsiderMessage {

    /**
     * Numeric, so a missing key leaves 0 and a non-numeric JSON value makes the whole parse fail.
     * variant_id behaves the same way.
     */
    @SerializedName("camp_id")
    private int campId;
    @SerializedName("camp_type")
    private String campType;
    /**
     * Parsed by the Gson instance's date handling. A string none of its formats accepts fails the
     * parse, while a missing key leaves null.
     */
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("deep_links")
    private InsiderMessageDeepLink deepLink;
    @SerializedName("image_url")
    private String imageUrl;
    private String message;
    private String title;
    @SerializedName("variant_id")
    private int variantId;

    public int getCampId() {
        return this.campId;
    }

    public String getCampType() {
        return this.campType == null ? "" : this.campType;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public InsiderMessageDeepLink getDeepLink() {
        return this.deepLink;
    }

    public String getImageUrl() {
        return this.imageUrl == null ? "" : this.imageUrl;
    }

    public String getMessage() {
        return this.message == null ? "" : this.message;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public int getVariantId() {
        return this.variantId;
    }

    public void setCampId(int campId) {
        this.campId = campId;
    }

    public void setCampType(String campType) {
        this.campType = campType;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeepLink(InsiderMessageDeepLink deepLink) {
        this.deepLink = deepLink;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }
}
