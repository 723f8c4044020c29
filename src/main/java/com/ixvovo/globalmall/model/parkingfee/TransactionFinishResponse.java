/*
 * Exposes allow_leave_before from the inherited result as a string, empty when null; the result
 * object itself must be non-null.
 */
package com.ixvovo.globalmall.model.parkingfee;

public class TransactionFinishResponse extends ParkingFeeResponse<TransactionFinishResponse.Results> {

    public String getAllow_leave_before() {
        return result.allow_leave_before != null ? result.allow_leave_before : "";
    }

    public static class Results {
        private String allow_leave_before;
    }
}
