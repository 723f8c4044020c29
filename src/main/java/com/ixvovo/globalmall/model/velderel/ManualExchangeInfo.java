/*
 * Describes one record in the shape Gson reads and writes, with @SerializedName mapping snake_case
 * keys such as event_counter onto camelCase fields. Every String getter returns "" in place of
 * null, so callers can use the result without a null check. The two int fields read 0 until set.
 * Setters store values unchanged, so a null passed in is again hidden by its getter.
 */
package com.ixvovo.globalmall.model.velderel;

import com.google.gson.annotations.SerializedName;

public class ManualExchangeInfo {
    /**
     * Gson uses the annotation value, not the field name, as the JSON key for both reading and
     * writing. Renaming the Java field keeps the mapping, but changing the string makes Gson look
     * for a different key.
     */
    @SerializedName("event_counter")
    private String eventCounter;
    @SerializedName("event_date")
    private String eventDate;
    @SerializedName("event_id")
    private String eventId;
    @SerializedName("event_name")
    private String eventName;
    @SerializedName("list_text")
    private String listText;
    private String notes;
    /**
     * package_cash and package_point are ints, so a missing key leaves 0, which the getter cannot
     * tell apart from a 0 that was sent.
     */
    @SerializedName("package_cash")
    private int packageCash;
    @SerializedName("package_id")
    private String packageId;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("package_point")
    private int packagePoint;

    public String getEventCounter() {
        return this.eventCounter == null ? "" : this.eventCounter;
    }

    public void setEventCounter(String eventCounter) {
        this.eventCounter = eventCounter;
    }

    public String getEventDate() {
        return this.eventDate == null ? "" : this.eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventId() {
        return this.eventId == null ? "" : this.eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return this.eventName == null ? "" : this.eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getListText() {
        return this.listText == null ? "" : this.listText;
    }

    public void setListText(String listText) {
        this.listText = listText;
    }

    public String getNotes() {
        return this.notes == null ? "" : this.notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getPackageCash() {
        return this.packageCash;
    }

    public void setPackageCash(int packageCash) {
        this.packageCash = packageCash;
    }

    public String getPackageId() {
        return this.packageId == null ? "" : this.packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return this.packageName == null ? "" : this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getPackagePoint() {
        return this.packagePoint;
    }

    public void setPackagePoint(int packagePoint) {
        this.packagePoint = packagePoint;
    }
}
