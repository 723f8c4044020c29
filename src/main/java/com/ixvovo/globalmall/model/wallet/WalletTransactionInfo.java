package com.ixvovo.globalmall.model.wallet;

/**
 * Description: WalletTransactionInfo
 */

public class WalletTransactionInfo {

    /**
     * 交易日期
     */
    private String pay_date;

    /**
     * 金額
     */
    private String cost;

    /**
     * 類型
     */
    private String pay_type;

    /**
     * 支付站名
     */
    private String pay_store;

    /**
     * 店家名
     */
    private String pay_shop;

    /**
     * 交易序號
     */
    private String pay_number;

    /**
     * Description: getCost
     *
     * @return 金額
     */
    public String getCost() {
        // The amount is kept as text. Null reads as "", which is not a number, so check before
        // parsing.
        return cost != null? cost : "";
    }

    /**
     * Description: getPay_date
     *
     * @return 交易日期
     */
    public String getPay_date() {
        return pay_date != null? pay_date : "";
    }

    /**
     * Description: getPay_number
     *
     * @return 交易序號
     */
    public String getPay_number() {
        return pay_number != null? pay_number : "";
    }

    /**
     * Description: getPay_shop
     *
     * @return 店家名
     */
    public String getPay_shop() {
        return pay_shop != null? pay_shop : "";
    }

    /**
     * Description: getPay_store
     *
     * @return 支付站名
     */
    public String getPay_store() {
        // pay_store has no counterpart in WalletTxnHistoryListData.
        return  pay_store != null? pay_store : "";
    }

    /**
     * Description: getPay_type
     *
     * @return 類型
     */
    public String getPay_type() {
        return pay_type != null? pay_type : "";
    }

    /**
     * Description: setCost
     *
     * @param cost 金額
     */
    public void setCost(String cost) {
        // Setters store values as given; null is kept and only turned into "" by the getters.
        this.cost = cost;
    }

    /**
     * Description: setPay_date
     *
     * @param pay_date 交易日期
     */
    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    /**
     * Description: setPay_number
     *
     * @param pay_number 交易序號
     */
    public void setPay_number(String pay_number) {
        this.pay_number = pay_number;
    }

    /**
     * Description: setPay_shop
     *
     * @param pay_shop 店家名
     */
    public void setPay_shop(String pay_shop) {
        this.pay_shop = pay_shop;
    }

    /**
     * Description: setPay_store
     *
     * @param pay_store 支付站名
     */
    public void setPay_store(String pay_store) {
        this.pay_store = pay_store;
    }

    /**
     * Description: setPay_type
     *
     * @param pay_type 類型
     */
    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

}
