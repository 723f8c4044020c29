/*
 * Holds the store-information response as typed fields with getters and setters. Getters turn
 * unset strings into "", unset lists into new empty lists and unset beans into new default beans.
 * Those defaults are created fresh on each call and never stored, so writes to them are lost.
 */
package com.ixvovo.globalmall.model.reservation;

import java.util.ArrayList;
import java.util.List;

/**
 * 查詢可訂位店家資訊 回應
 */
public class ReserveStoreInformationResponse {

    private String address;
    private List<AlternateWaitingBranchesBean> alternateWaitingBranches;

    /**
     * Announcement and house-rule texts read as "" when unset, so an empty string can also mean
     * missing.
     */
    private String bookingAnnouncement;
    private String bookingHouserule;

    /**
     * A single BookingInfoBean, unlike the untyped date-keyed map that ReserveStoreBean turns into
     * a list for each day.
     */
    private BookingInfoBean bookingInfo;

    private String bookingURL;
    private String brandBookingAnnouncement;
    private CompanyBean company;
    private String companyId;
    private String id;
    private List<String> images;
    /**
     * A ReserveStoreLocationBean, a different type from the ReserveLocationBean that
     * ReserveStoreBean uses.
     */
    private ReserveStoreLocationBean location;

    /**
     * Primitive ints read as 0 when absent, so a 0 limit cannot be told apart from a missing one.
     */
    private int maxBookingGroupSize;
    private int maxReservationOffset;
    private int minBookingGroupSize;
    private int minReservationOffset;

    private String minimumCharge;
    private String name;
    /**
     * A single bean here, where ReserveStoreBean keeps a list.
     */
    private OpeningTimesBean openingTimes;
    private String phoneNumber;
    private String price;
    private TagsBean tableTags;
    private WaitingInfoBean waitingInfo;

    /**
     * Primitive booleans read as false when absent, so a missing flag looks the same as a disabled
     * or not-hidden one.
     */
    private boolean webBookingEnabled;
    /**
     * Present in this response but not in ReserveStoreBean.
     */
    private boolean webBookingTableSelectorEnabled;
    private boolean webKidChairsSelectorHidden;
    private boolean webKidsSelectorHidden;

    public String getAddress() {
        return address != null ? address : "";
    }

    public List<AlternateWaitingBranchesBean> getAlternateWaitingBranches() {
        // The empty list is new on each call and not kept, so adding to it changes nothing; to add
        // branches, build a list and pass it to setAlternateWaitingBranches.
        return alternateWaitingBranches != null ? alternateWaitingBranches : new ArrayList<>();
    }

    public String getBookingAnnouncement() {
        return bookingAnnouncement != null ? bookingAnnouncement : "";
    }

    public String getBookingHouserule() {
        return bookingHouserule != null ? bookingHouserule : "";
    }

    public BookingInfoBean getBookingInfo() {
        // While unset, each call returns a separate new BookingInfoBean, so two calls give
        // different objects and edits to the default are lost.
        return bookingInfo != null ? bookingInfo : new BookingInfoBean();
    }

    public String getBookingURL() {
        return bookingURL != null ? bookingURL : "";
    }

    public String getBrandBookingAnnouncement() {
        return brandBookingAnnouncement != null ? brandBookingAnnouncement : "";
    }

    public CompanyBean getCompany() {
        // While unset, each call returns a separate new CompanyBean.
        return company != null ? company : new CompanyBean();
    }

    public String getCompanyId() {
        return companyId != null ? companyId : "";
    }

    public String getId() {
        return id != null ? id : "";
    }

    public List<String> getImages() {
        return images != null ? images : new ArrayList<>();
    }

    public ReserveStoreLocationBean getLocation() {
        // While unset, each call returns a separate new ReserveStoreLocationBean.
        return location != null ? location : new ReserveStoreLocationBean();
    }

    public int getMaxBookingGroupSize() {
        return maxBookingGroupSize;
    }

    public int getMaxReservationOffset() {
        return maxReservationOffset;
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

    public OpeningTimesBean getOpeningTimes() {
        // While unset, each call returns a separate new OpeningTimesBean.
        return openingTimes != null ? openingTimes : new OpeningTimesBean();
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

    public boolean isWebBookingTableSelectorEnabled() {
        return webBookingTableSelectorEnabled;
    }

    public boolean isWebKidChairsSelectorHidden() {
        return webKidChairsSelectorHidden;
    }

    public boolean isWebKidsSelectorHidden() {
        return webKidsSelectorHidden;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the given list itself, so later changes to that list show through
     * getAlternateWaitingBranches.
     */
    public void setAlternateWaitingBranches(List<AlternateWaitingBranchesBean> alternateWaitingBranches) {
        this.alternateWaitingBranches = alternateWaitingBranches;
    }

    public void setBookingAnnouncement(String bookingAnnouncement) {
        this.bookingAnnouncement = bookingAnnouncement;
    }

    public void setBookingHouserule(String bookingHouserule) {
        this.bookingHouserule = bookingHouserule;
    }

    /**
     * Passing null makes getBookingInfo return fresh defaults again.
     */
    public void setBookingInfo(BookingInfoBean bookingInfo) {
        this.bookingInfo = bookingInfo;
    }

    public void setBookingURL(String bookingURL) {
        this.bookingURL = bookingURL;
    }

    public void setBrandBookingAnnouncement(String brandBookingAnnouncement) {
        this.brandBookingAnnouncement = brandBookingAnnouncement;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list by reference, like setAlternateWaitingBranches.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLocation(ReserveStoreLocationBean location) {
        this.location = location;
    }

    public void setMaxBookingGroupSize(int maxBookingGroupSize) {
        this.maxBookingGroupSize = maxBookingGroupSize;
    }

    public void setMaxReservationOffset(int maxReservationOffset) {
        this.maxReservationOffset = maxReservationOffset;
    }

    public void setMinBookingGroupSize(int minBookingGroupSize) {
        this.minBookingGroupSize = minBookingGroupSize;
    }

    public void setMinReservationOffset(int minReservationOffset) {
        this.minReservationOffset = minReservationOffset;
    }

    public void setMinimumCharge(String minimumCharge) {
        this.minimumCharge = minimumCharge;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpeningTimes(OpeningTimesBean openingTimes) {
        this.openingTimes = openingTimes;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Passing null makes getWaitingInfo fall back to a new WaitingInfoBean.
     */
    public void setWaitingInfo(WaitingInfoBean waitingInfo) {
        this.waitingInfo = waitingInfo;
    }

    public void setWebBookingEnabled(boolean webBookingEnabled) {
        this.webBookingEnabled = webBookingEnabled;
    }

    public void setWebBookingTableSelectorEnabled(boolean webBookingTableSelectorEnabled) {
        this.webBookingTableSelectorEnabled = webBookingTableSelectorEnabled;
    }

    public void setWebKidChairsSelectorHidden(boolean webKidChairsSelectorHidden) {
        this.webKidChairsSelectorHidden = webKidChairsSelectorHidden;
    }

    public void setWebKidsSelectorHidden(boolean webKidsSelectorHidden) {
        this.webKidsSelectorHidden = webKidsSelectorHidden;
    }

}
