/*
 * One month of transactions, pairing a month label with the list of transaction entries for that
 * month.
 */
package com.ixvovo.globalmall.model.wallet;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: WalletTransactionHistory
 */

public class WalletTransactionHistory {

    /**
     * 月份
     */
    private String month;

    /**
     * Transaction entries for the month, set from parsed data or through the setter.
     */
    private List<WalletTransactionInfo> transaction_history_info;

    /**
     * Description: getMonth
     *
     * @return 月份
     */
    public String getMonth() {
        // Null month is returned as an empty string.
        return month != null? month : "";
    }

    /**
     * Description: getTransaction_history_info
     *
     * @return 交易資訊列表
     */
    public List<WalletTransactionInfo> getTransaction_history_info() {
        // A missing list gives a new empty list on each call, so items added to the returned list
        // are not kept unless a list was set first.
        return transaction_history_info != null? transaction_history_info : new ArrayList<>();
    }

    /**
     * Description: setMonth
     *
     * @param month 月份
     */
    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Description: setTransaction_history_info
     *
     * @param transaction_history_info 交易資訊列表
     */
    public void setTransaction_history_info(List<WalletTransactionInfo> transaction_history_info) {
        // The given list is stored as passed, so later changes to it show through this getter.
        this.transaction_history_info = transaction_history_info;
    }

}
