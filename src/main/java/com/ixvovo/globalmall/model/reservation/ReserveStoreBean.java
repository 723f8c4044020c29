/*
 * Wraps one reservable store from the store-list response, mostly as fields whose getters return
 * empty strings, lists or new beans when unset. Two fields are untyped Objects. getBookingInfo
 * serializes bookingInfo back to JSON with Gson and walks it as outer key, then date, then time,
 * then status, keeping only the day that matches a Calendar. getGroupMeta flattens groupMeta into
 * string key-value pairs. The private static helpers are the stages of that walk, and the public
 * static wrappers at the end expose some of them to other classes.
 */
package com.ixvovo.globalmall.model.reservation;

import com.annimon.stream.Stream;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonParser;

/**
 * 查詢可訂位店家清單 回應
 */
public class ReserveStoreBean {

    private String address;
    private List<AlternateWaitingBranchesBean> alternateWaitingBranches;

    /**
     * Kept as an untyped Object whose nested keys are dates and times; getBookingInfo(Calendar) is
     * the only method here that reads it.
     */
    private Object bookingInfo;
    private CompanyBean company;
    private String companyId;

    /**
     * Untyped like bookingInfo; getGroupMeta reads it as a flat JSON object of string values.
     */
    private Object groupMeta;
    private String id;

    private List<String> images;
    private ReserveLocationBean location;
    private int maxBookingGroupSize;
    private int maxReservationOffset;
    private int maxWaitingGroupSize;
    private List<String> menus;
    private int minBookingGroupSize;
    private int minReservationOffset;
    private String minimumCharge;
    private String name;
    private List<OpeningTimesBean> openingTimes;
    private String phoneNumber;
    private String price;
    private WaitingInfoBean waitingInfo;
    private boolean webBookingEnabled;
    private boolean webKidChairsSelectorHidden;
    private boolean webKidsSelectorHidden;
    private boolean webWaitingEnabled;

    public String getAddress() {
        return address != null ? address : "";
    }

    public List<AlternateWaitingBranchesBean> getAlternateWaitingBranches() {
        return alternateWaitingBranches != null ? alternateWaitingBranches : new ArrayList<>();
    }

    /**
     * Returns the time slots listed under the day of the given calendar.
     */
    public List<BookingInfoBean> getBookingInfo(Calendar date) {
        // Stays empty when bookingInfo is unset or when no date key matches the day.
        List<BookingInfoBean> bookingInfoList = new ArrayList<>();
        if (bookingInfo != null) {
            Gson gson = new Gson();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Round-trips the Object through Gson so it can be walked as a JsonObject; if it does
            // not serialize to a JSON object, getAsJsonObject throws IllegalStateException.
            JsonObject jsonObject = JsonParser.parseString(gson.toJson(bookingInfo)).getAsJsonObject();
            // For {"k": {"D": {"T1": "s1", "T2": "s2"}}}, where D is the calendar's day as
            // yyyy-MM-dd, the stages yield k's object, then entry D, which passes the filter, then
            // D's object, then entries T1 and T2. The result is two beans: time T1 with status s1,
            // and time T2 with status s2. A date found under several outer keys contributes each
            // group in turn.
            Stream<BookingInfoBean> bookingInfoStream = Stream.of(jsonObject.entrySet())
                    .map(ReserveStoreBean::extractEntryObject)
                    .flatMap(ReserveStoreBean::streamObjectEntries)
                    .filter(entry -> isBookingDate(dateFormat, date, entry))
                    .flatMap(ReserveStoreBean::wrapEntryObject)
                    .flatMap(ReserveStoreBean::mapObjectEntries)
                    .map(ReserveStoreBean::toBookingInfo);
            // The stream is lazy, so the walk, and any exception it throws, happens while this
            // loop pulls items.
            Iterator iterator = bookingInfoStream.iterator();
            while (iterator.hasNext()) {
                bookingInfoList.add((BookingInfoBean) iterator.next());
            }
        }
        return bookingInfoList;
    }

    public CompanyBean getCompany() {
        return company != null ? company : new CompanyBean();
    }

    public String getCompanyId() {
        return companyId != null ? companyId : "";
    }

    /**
     * Builds a new set on every call; iteration follows HashMap order, not the order of the JSON
     * keys.
     */
    public Set<Map.Entry<String, String>> getGroupMeta() {
        Set<Map.Entry<String, String>> groupMetaSet = new HashSet<>();
        if (groupMeta != null) {
            Gson gson = new Gson();
            // Same Gson round-trip as in getBookingInfo; groupMeta must serialize to a JSON
            // object.
            JsonObject jsonObject = JsonParser.parseString(gson.toJson(groupMeta)).getAsJsonObject();
            Map<String, String> groupMetaMap = new HashMap<>();
            Iterator iterator = Stream.of(jsonObject.entrySet()).iterator();
            while (iterator.hasNext()) {
                putGroupMetaEntry(groupMetaMap, (Map.Entry<String, JsonElement>) iterator.next());
            }
            groupMetaSet = groupMetaMap.entrySet();
        }
        return groupMetaSet;
    }

    public String getId() {
        return id != null ? id : "";
    }

    public List<String> getImages() {
        return images != null ? images : new ArrayList<>();
    }

    public ReserveLocationBean getLocation() {
        return location != null ? location : new ReserveLocationBean();
    }

    public int getMaxBookingGroupSize() {
        return maxBookingGroupSize;
    }

    public int getMaxReservationOffset() {
        return maxReservationOffset;
    }

    public int getMaxWaitingGroupSize() {
        return maxWaitingGroupSize;
    }

    public List<String> getMenus() {
        return menus != null ? menus : new ArrayList<>();
    }

    public int getMinBookingGroupSize() {
        return minBookingGroupSize;
    }

    public int getMinReservationOffset() {
        return minReservationOffset;
    }

    public String getMinimumCharge() {
        return minimumCharge != null ? minimumCharge : "";
    }

    public String getName() {
        return name != null ? name : "";
    }

    public List<OpeningTimesBean> getOpeningTimes() {
        return openingTimes != null ? openingTimes : new ArrayList<>();
    }

    public String getPhoneNumber() {
        return phoneNumber != null ? phoneNumber : "";
    }

    public String getPrice() {
        return price != null ? price : "";
    }

    public WaitingInfoBean getWaitingInfo() {
        return waitingInfo != null ? waitingInfo : new WaitingInfoBean();
    }

    public boolean isWebBookingEnabled() {
        return webBookingEnabled;
    }

    public boolean isWebKidChairsSelectorHidden() {
        return webKidChairsSelectorHidden;
    }

    public boolean isWebKidsSelectorHidden() {
        return webKidsSelectorHidden;
    }

    public boolean isWebWaitingEnabled() {
        return webWaitingEnabled;
    }

    /**
     * Each top-level value must be a JSON object; otherwise getAsJsonObject throws and the whole
     * walk fails.
     */
    private static JsonObject extractEntryObject(Map.Entry<String, JsonElement> entry) {
        return entry.getValue().getAsJsonObject();
    }

    /**
     * First expansion: turns each outer object into its date-keyed entries.
     */
    public static Stream<Map.Entry<String, JsonElement>> streamObjectEntries(JsonObject object) {
        return Stream.of(object.entrySet());
    }

    private static boolean isBookingDate(SimpleDateFormat dateFormat, Calendar date,
                                         Map.Entry<String, JsonElement> entry) {
        // Formats the calendar's instant as yyyy-MM-dd in the default time zone, so a calendar set
        // in another zone can match the neighbouring day. Only an exact text match with the key
        // passes.
        return TextUtils.equals(dateFormat.format(date.getTime()), entry.getKey());
    }

    private static Stream<JsonObject> wrapEntryObject(Map.Entry<String, JsonElement> entry) {
        // Puts the date's object in a one-element stream so flatMap can carry it on; a value that
        // is not an object throws here.
        JsonObject[] objects = {entry.getValue().getAsJsonObject()};
        return Stream.of(objects);
    }

    /**
     * Second expansion: turns the day object into its time-keyed entries.
     */
    public static Stream<Map.Entry<String, JsonElement>> mapObjectEntries(JsonObject object) {
        return Stream.of(object.entrySet());
    }

    public static BookingInfoBean toBookingInfo(Map.Entry<String, JsonElement> entry) {
        BookingInfoBean bookingInfo = new BookingInfoBean();
        bookingInfo.setTime(entry.getKey());
        // An object value makes getAsString throw, ending the whole walk.
        bookingInfo.setStatus(entry.getValue().getAsString());
        return bookingInfo;
    }

    private static void putGroupMetaEntry(Map<String, String> groupMetaMap, Map.Entry<String, JsonElement> entry) {
        // JSON object keys are unique, so no entry overwrites another; an object value makes
        // getAsString throw.
        groupMetaMap.put(entry.getKey(), entry.getValue().getAsString());
    }


    /** Same as isBookingDate, for the date filter that other classes build. */
    public static boolean matchesDate(SimpleDateFormat dateFormat, Calendar date, Map.Entry entry) { return isBookingDate(dateFormat, date, entry); }
    /** The day object of one reservation-outlet entry, as extractEntryObject gives it. */
    public static JsonObject toReservationOutlet(Map.Entry entry) { return extractEntryObject(entry); }

    /** The day object of one entry in a one-element stream, as wrapEntryObject gives it. */
    public static Stream<JsonObject> mapObjectEntry(Map.Entry entry) { return wrapEntryObject(entry); }
}
