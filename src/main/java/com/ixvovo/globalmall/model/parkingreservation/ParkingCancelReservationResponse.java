/*
 * Wraps a cancellation result with a result string and a remaining count behind getters that map
 * null to an empty string. isCancelSuccess is true only for an exact match with the success
 * constant.
 */
package com.ixvovo.globalmall.model.parkingreservation;

import android.text.TextUtils;

import com.ixvovo.globalmall.model.ad.OLResponse;

public class ParkingCancelReservationResponse extends OLResponse<ParkingCancelReservationResponse.Results> {

    /**
     * Any cancel_result other than the success constant, including an empty one from a null field,
     * makes isCancelSuccess return false.
     */
    public static final String PARKING_BOOKING_RESULT_SUCCESS = "success";
    public static final String PARKING_BOOKING_RESULT_FAILURE = "fail";

    public class Results {
        private String cancel_result;
        private String remaining_num;

        public String getCancel_result() {
            return cancel_result == null ? "" : cancel_result;
        }

        public String getRemaining_num() {
            return remaining_num == null ? "" : remaining_num;
        }

        public boolean isCancelSuccess() {
            return TextUtils.equals(PARKING_BOOKING_RESULT_SUCCESS, getCancel_result());
        }
    }
}
