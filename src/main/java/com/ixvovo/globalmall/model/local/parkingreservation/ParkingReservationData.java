/*
 * Holds one parking reservation: car number, booking id, reservation time and shop code. The
 * getters fill in defaults when a value is null, so callers never receive null.
 */
package com.ixvovo.globalmall.model.local.parkingreservation;

import java.util.Calendar;

public class ParkingReservationData {

    // 車號
    private String carNumber;
    // 預約號碼
    private String bookingId;
    // 預約時間
    private Calendar reservationTime;
    // 廠商代碼
    private String shopCode;

    /**
     * Stores the Calendar by reference, so later changes the caller makes to that Calendar also
     * change this reservation's time.
     */
    public ParkingReservationData(String carNumber, String bookingId, Calendar reservationTime, String shopCode) {
        this.carNumber = carNumber;
        this.bookingId = bookingId;
        this.reservationTime = reservationTime;
        this.shopCode = shopCode;
    }

    public String getBookingId() {
        return null == bookingId ? "" : bookingId;
    }

    public String getCarNumber() {
        return null == carNumber ? "" : carNumber;
    }

    /**
     * When no time is set, returns a new Calendar for the current moment on every call without
     * storing it, so two calls can differ. Otherwise it returns the stored mutable instance
     * itself.
     */
    public Calendar getReservationTime() {
        return null == reservationTime ? Calendar.getInstance() : reservationTime;
    }

    public String getShopCode() {
        return null == shopCode ? "" : shopCode;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setReservationTime(Calendar reservationTime) {
        this.reservationTime = reservationTime;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
