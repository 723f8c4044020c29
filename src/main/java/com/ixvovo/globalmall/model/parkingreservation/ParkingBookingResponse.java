/*
 * Wraps a booking result that holds a booking id, a result string and a remaining count, all read
 * through getters that map null to an empty string. isBookingSuccess compares the result exactly
 * with the success constant, so a missing result or any other text, including the failure
 * constant, counts as unsuccessful.
 */
package com.ixvovo.globalmall.model.parkingreservation;

import android.text.TextUtils;

import com.ixvovo.globalmall.model.ad.OLResponse;

public class ParkingBookingResponse extends OLResponse<ParkingBookingResponse.Results> {

    public static final String PARKING_BOOKING_RESULT_SUCCESS = "success";
    public static final String PARKING_BOOKING_RESULT_FAILURE = "fail";

    public class Results {
        private String booking_id;
        private String booking_result;
        /**
         * remaining_num is kept as a string and never parsed here.
         */
        private String remaining_num;

        public String getBooking_id() {
            return booking_id == null ? "" : booking_id;
        }

        public String getBooking_result() {
            return booking_result == null ? "" : booking_result;
        }

        public String getRemaining_num() {
            return remaining_num == null ? "" : remaining_num;
        }

        public boolean isBookingSuccess() {
            return TextUtils.equals(PARKING_BOOKING_RESULT_SUCCESS, getBooking_result());
        }
    }
}
