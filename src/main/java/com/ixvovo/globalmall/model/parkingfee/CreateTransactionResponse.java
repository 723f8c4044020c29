/*
 * Exposes the transaction id from the inherited result, returning an empty string when the id is
 * null.
 */
package com.ixvovo.globalmall.model.parkingfee;

public class CreateTransactionResponse extends ParkingFeeResponse<CreateTransactionResponse.Results> {

    /**
     * Reads result directly, so the result object itself must be non-null.
     */
    public String getTransaction_id() {
        return result.transaction_id != null ? result.transaction_id : "";
    }

    public static class Results {
        private String transaction_id;
    }
}
