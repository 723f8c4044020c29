/*
 * Wraps a list of booking records in the generic response type. Each record keeps its fields as
 * strings behind getters that return empty strings for null. getBookingTimeCalendar parses the
 * date and time into a Calendar. isParkingReserved combines the cancel_booking status code with
 * that time to decide whether the booking is still active.
 */
package com.ixvovo.globalmall.model.parkingreservation;

import android.text.TextUtils;

import com.ixvovo.globalmall.model.ad.OLResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ParkingBookingListResponse extends OLResponse<List<ParkingBookingListResponse.Results>> {

    /**
     * Status codes compared against cancel_booking; only the reserved code is checked in this
     * class.
     */
    public static final String PARKING_BOOKING_LIST_RESERVED = "1";
    public static final String PARKING_BOOKING_LIST_CANCELED = "2";

    public static class Results {
        private String booking_id;
        private String shop_code;
        private String booking_date;
        private String booking_time;
        private String car_number;
        private String cancel_booking;

        /**
         * Joins date and time with a space and parses the result with the pattern yyyy-MM-dd HH:mm
         * in the default time zone; the Calendar starts at the current time and is overwritten
         * only on a successful parse.
         */
        public Calendar getBookingTimeCalendar() {
            Calendar bookingTimeCalendar = Calendar.getInstance();
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // If parsing fails, for example when either field is empty, the exception is swallowed
            // and the returned Calendar keeps the current time.
            try {
                Date bookingTime = df.parse(getBooking_date() + " " + getBooking_time());
                bookingTimeCalendar.setTime(bookingTime);
            } catch (Exception e) {
                // no action.
            }
            return bookingTimeCalendar;
        }

        public String getBooking_date() {
            return booking_date == null ? "" : booking_date;
        }

        public String getBooking_id() {
            return booking_id == null ? "" : booking_id;
        }

        public String getBooking_time() {
            return booking_time == null ? "" : booking_time;
        }

        public String getCancel_booking() {
            return cancel_booking == null ? "" : cancel_booking;
        }

        public String getCar_number() {
            return car_number == null ? "" : car_number;
        }

        public String getShop_code() {
            return shop_code == null ? "" : shop_code;
        }

        /**
         * True only when cancel_booking equals the reserved code and now is before the booked time
         * plus the grace period; a 14:30 booking counts until just before 14:45. An unparsable
         * time falls back to now, so such a record counts as reserved for the next 15 minutes.
         */
        public boolean isParkingReserved() {
            Calendar expiredTimeCalendar = Calendar.getInstance();
            Date bookingExpiredTime = getBookingTimeCalendar().getTime();
            expiredTimeCalendar.setTime(bookingExpiredTime);
            // reservation stays valid until 15 minutes after the booked time
            expiredTimeCalendar.add(Calendar.MINUTE, 15);

            return TextUtils.equals(PARKING_BOOKING_LIST_RESERVED, getCancel_booking()) &&
                    Calendar.getInstance().getTime().before(expiredTimeCalendar.getTime());
        }
    }
}
