/*
 * Holds the payload of an Insider notification-open callback, which Gson fills from the JSON keys
 * named in the SerializedName annotations. Every String getter turns a missing or null value into
 * an empty string, so callers can compare values or test them for emptiness without null checks.
 * isSetPush and source carry no annotation, so Gson matches them by their field names, and
 * isSetPush stays false unless the key or setSetPush sets it.
 */
package com.ixvovo.globalmall.insider.pojo;

import com.google.gson.annotations.SerializedName;

public class InsiderCallbackInfoNotificationOpen {

    @SerializedName("camp_id")
    private String campId;
    @SerializedName("camp_type")
    private String campType;
    /**
     * The three ins_dl_* keys are the same ones InsiderMessageDeepLink reads for message-center
     * entries.
     */
    @SerializedName("ins_dl_external")
    private String insDlExternal;
    @SerializedName("ins_dl_internal")
    private String insDlInternal;
    @SerializedName("ins_dl_url_scheme")
    private String insDlUrlScheme;
    /**
     * Read from the JSON key "isSetPush"; its accessors are isSetPush and setSetPush.
     */
    private boolean isSetPush;
    private String source;
    @SerializedName("variant_id")
    private String variantId;

    public String getCampId() {
        return this.campId == null ? "" : this.campId;
    }

    public String getCampType() {
        return this.campType == null ? "" : this.campType;
    }

    public String getInsDlExternal() {
        return this.insDlExternal == null ? "" : this.insDlExternal;
    }

    public String getInsDlInternal() {
        return this.insDlInternal == null ? "" : this.insDlInternal;
    }

    public String getInsDlUrlScheme() {
        return this.insDlUrlScheme == null ? "" : this.insDlUrlScheme;
    }

    public String getSource() {
        return this.source == null ? "" : this.source;
    }

    public String getVariantId() {
        return this.variantId == null ? "" : this.variantId;
    }

    public boolean isSetPush() {
        return this.isSetPush;
    }

    public void setCampId(String campId) {
        this.campId = campId;
    }

    public void setCampType(String campType) {
        this.campType = campType;
    }

    public void setInsDlExternal(String insDlExternal) {
        this.insDlExternal = insDlExternal;
    }

    public void setInsDlInternal(String insDlInternal) {
        this.insDlInternal = insDlInternal;
    }

    public void setInsDlUrlScheme(String insDlUrlScheme) {
        this.insDlUrlScheme = insDlUrlScheme;
    }

    public void setSetPush(boolean isSetPush) {
        this.isSetPush = isSetPush;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }
}
