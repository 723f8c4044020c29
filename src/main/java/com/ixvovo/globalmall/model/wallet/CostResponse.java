/*
 * Response for the cost query whose data holds a totals object and a month by month history list.
 */
package com.ixvovo.globalmall.model.wallet;

import com.ixvovo.globalmall.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: CostResponse
 */

public class CostResponse extends BaseResponse<CostResponse.Results> {

    @Override
    public boolean isEmpty() {
        // True when the base response is empty or no results object was parsed.
        return super.isEmpty()
                || getData() == null;
    }


    @Override
    public Results getData() {
        return results;
    }

    public class Results {

        private WalletTransactionData transaction_data;

        private List<WalletTransactionHistory> transaction_history;

        public WalletTransactionData getTransactionData() {
            // A missing totals object is replaced with one whose total and search cost both read
            // "0".
            return transaction_data != null? transaction_data : new WalletTransactionData();
        }

        public List<WalletTransactionHistory> getTransactionHistory() {
            // Each call without a parsed list builds a new empty list, so items added to it are
            // not kept.
            return transaction_history != null? transaction_history : new ArrayList<>();
        }
    }

}
