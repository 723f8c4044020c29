package com.ixvovo.globalmall.model.wallet;

/**
 * Description: WalletTransactionData
 */

public class WalletTransactionData {

    /**
     * 查詢總金額
     */
    private String total_cost;

    /**
     * 消費累計
     */
    private String search_cost;

    /**
     * Both amounts start as "0". They are Strings, so parse them before doing arithmetic.
     */
    public WalletTransactionData() {
        total_cost = "0";
        search_cost = "0";
    }

    /**
     * Description: getSearch_cost
     *
     * @return 消費累計
     */
    public String getSearch_cost() {
        return search_cost;
    }

    /**
     * Description: getTotal_cost
     *
     * @return 查詢總金額
     */
    public String getTotal_cost() {
        return total_cost;
    }
}
