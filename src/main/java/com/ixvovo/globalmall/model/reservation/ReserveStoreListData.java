/*
 * Turns one store record and a chosen day into a row model for a store list. The constructor
 * copies the ids, names, group-size limits and logo. If web booking is on, it then collects the
 * start times of that day's open booking slots, and when the day is today it drops slots that have
 * already started. The status follows from that list: not available when web booking is off, full
 * when no slot remains, and available otherwise. getStoreBookingStatusText turns the status into
 * display text.
 */
package com.ixvovo.globalmall.model.reservation;

import com.annimon.stream.Stream;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.utils.WaitingBookingUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class ReserveStoreListData {
    /**
     * Status codes held in storeBookingStatus; the constructor picks one of the three, but
     * setStoreBookingStatus accepts any int.
     */
    public static final int BOOKING_STATUS_AVAILABLE = 1;
    public static final int BOOKING_STATUS_NOT_AVAILABLE = 2;
    public static final int BOOKING_STATUS_FULL = 3;

    private String companyId;
    private String branchId;
    private String brandName;
    private String storeName;
    private int maxBookingPeople;
    private int maxWaitingPeople;
    private String brandImageUrl;
    private int storeBookingStatus;
    /**
     * Start-time strings, in the order getBookingInfo returns the slots; null only when the
     * no-argument constructor was used and no list was set.
     */
    private List<String> storeBookingAvailableTimeList;

    public ReserveStoreListData() {
    }

    /**
     * takeCalendar is the day being booked: it selects the slots and is checked against today;
     * currentCalendar is captured once so every slot is compared with the same instant.
     */
    public ReserveStoreListData(ReserveStoreBean reserveStoreBean, Calendar takeCalendar) {
        this.storeBookingAvailableTimeList = new ArrayList<>();
        this.companyId = reserveStoreBean.getCompanyId();
        this.branchId = reserveStoreBean.getId();
        this.brandName = reserveStoreBean.getCompany().getName();
        this.storeName = reserveStoreBean.getName();
        this.maxBookingPeople = reserveStoreBean.getMaxBookingGroupSize();
        this.maxWaitingPeople = reserveStoreBean.getMaxWaitingGroupSize();
        this.brandImageUrl = reserveStoreBean.getCompany().getLogo();
        Calendar currentCalendar = Calendar.getInstance();
        if (reserveStoreBean.isWebBookingEnabled()) {
            // Each element from the raw iterator is cast to BookingInfoBean before
            // addAvailableTime filters it.
            Stream bookingInfoList = Stream.of(reserveStoreBean.getBookingInfo(takeCalendar));
            Iterator iterator = bookingInfoList.iterator();
            while (iterator.hasNext()) {
                addAvailableTime(takeCalendar, currentCalendar, (BookingInfoBean) iterator.next());
            }
            // Example: web booking is on but every slot is closed or already past today, so the
            // list stays empty and the status becomes FULL.
            if (storeBookingAvailableTimeList.isEmpty()) {
                this.storeBookingStatus = BOOKING_STATUS_FULL;
            } else {
                this.storeBookingStatus = BOOKING_STATUS_AVAILABLE;
            }
        } else {
            this.storeBookingStatus = BOOKING_STATUS_NOT_AVAILABLE;
        }
    }

    /**
     * Minutes since midnight with the date ignored, e.g. 18:30 gives 18*60+30 = 1110.
     */
    private int getMinOfDay(Calendar calendar) {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return hour * 60 + minute;
    }

    /**
     * True only when startTime is non-empty, parses with WaitingBookingUtils.timeFormat, and its
     * time of day is strictly later than now; e.g. now 18:30 (1110) against a slot parsed to 19:00
     * (1140) gives true, while a slot at 18:30 gives false.
     */
    private boolean isTodayBookingTimeAvailable(Calendar currentCalendar, String startTime) {
        boolean isAvailable = false;
        DateFormat dateFormat = WaitingBookingUtils.timeFormat;
        if (!TextUtils.isEmpty(startTime)) {
            try {
                Calendar startCalendar = Calendar.getInstance();
                // Only the hour and minute of the parsed time are read below, so whatever date the
                // parse yields does not matter.
                startCalendar.setTime(dateFormat.parse(startTime));
                int currentTimeMinOfDay = getMinOfDay(currentCalendar);
                int startTimeMinOfDay = getMinOfDay(startCalendar);
                if (currentTimeMinOfDay < startTimeMinOfDay) {
                    isAvailable = true;
                }
            } catch (Exception e) {

            }
        }
        return isAvailable;
    }

    /**
     * Keeps a slot only when its status is exactly "open"; for today it also needs a start later
     * than now, and for any other day the time is added as is, even if empty.
     */
    private void addAvailableTime(Calendar takeTime, Calendar currentTime, BookingInfoBean bookingInfoBean) {
        String startTime = bookingInfoBean.getTime();
        boolean isAdd = false;
        if (TextUtils.equals(bookingInfoBean.getStatus(), "open")) {
            // DateUtils.isToday compares against the device's current date, so the same
            // takeCalendar can filter differently after midnight.
            if (DateUtils.isToday(takeTime.getTimeInMillis())) {
                if (isTodayBookingTimeAvailable(currentTime, startTime)) {
                    isAdd = true;
                }
            } else {
                isAdd = true;
            }
        }
        if (isAdd) {
            storeBookingAvailableTimeList.add(startTime);
        }
    }

    public String getBranchId() {
        return branchId == null ? "" : branchId;
    }

    public String getBrandImageUrl() {
        return brandImageUrl == null ? "" : brandImageUrl;
    }

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public String getCompanyId() {
        return companyId == null ? "" : companyId;
    }

    public int getMaxBookingPeople() {
        return maxBookingPeople;
    }

    public int getMaxWaitingPeople() {
        return maxWaitingPeople;
    }

    public List<String> getStoreBookingAvailableTimeList() {
        // A null list yields a fresh empty list on each call, so adding to the returned list does
        // not change this object.
        return storeBookingAvailableTimeList == null ? new ArrayList<>() : storeBookingAvailableTimeList;
    }

    public int getStoreBookingStatus() {
        return storeBookingStatus;
    }

    /**
     * AVAILABLE falls through to the default, as does any unknown code, and both give an empty
     * string.
     */
    public String getStoreBookingStatusText(Context context) {
        switch (getStoreBookingStatus()) {
            case BOOKING_STATUS_FULL:
                return context.getString(R.string.reserve_store_full);
            case BOOKING_STATUS_NOT_AVAILABLE:
                return context.getString(R.string.reserve_store_not_open);
            default:
                return "";
        }
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }


    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBrandImageUrl(String brandImageUrl) {
        this.brandImageUrl = brandImageUrl;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setStoreBookingAvailableTimeList(List<String> storeBookingAvailableTimeList) {
        this.storeBookingAvailableTimeList = storeBookingAvailableTimeList;
    }

    public void setStoreBookingStatus(int storeBookingStatus) {
        this.storeBookingStatus = storeBookingStatus;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }


}
