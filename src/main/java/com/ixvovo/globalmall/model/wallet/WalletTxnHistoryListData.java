package com.ixvovo.globalmall.model.wallet;

/**
 * Description: WalletTxnHistoryListData
 */

public class WalletTxnHistoryListData {

    /**
     * These are the same numbers as WalletCardInfo's view types; they only need to differ from
     * each other within this list.
     */
    public static final int VIEW_TYPE_SECTION_HEADER = 123;
    public static final int VIEW_TYPE_TXN_ITEM = 456;

    /**
     * Marker only; it has no members and does not limit which ints are accepted.
     */
    public @interface WalletTxnHistoryListViewTypeDef {}

    /**
     * 標題
     */
    private String title;

    /**
     * 金額
     */
    private String cost;

    /**
     * 交易日期
     */
    private String payDate;

    /**
     * 類型
     */
    private String payType;

    /**
     * 店家名
     */
    private String payShop;

    /**
     * 交易序號
     */
    private String payNumber;


    /**
     * item view type
     */
    private int viewType;


    /**
     * Leaves viewType at 0, which matches neither constant, until setViewType is called.
     */
    public WalletTxnHistoryListData() {

    }

    /**
     * One class serves both header and item rows. Fields a row leaves unset read as empty strings.
     */
    public WalletTxnHistoryListData(@WalletTxnHistoryListViewTypeDef int viewType) {
        this.viewType = viewType;
    }

    /**
     * Description: getCost
     *
     * @return 金額
     */
    public String getCost() {
        return cost != null? cost : "";
    }

    /**
     * Description: getPayDate
     *
     * @return 交易日期
     */
    public String getPayDate() {
        return payDate != null? payDate : "";
    }

    /**
     * Description: getPayNumber
     *
     * @return 交易序號
     */
    public String getPayNumber() {
        return payNumber != null? payNumber : "";
    }

    /**
     * Description: getPayShop
     *
     * @return 店家名
     */
    public String getPayShop() {
        return payShop != null? payShop : "";
    }

    /**
     * Description: getPayType
     *
     * @return 類型
     */
    public String getPayType() {
        return payType != null? payType : "";
    }

    /**
     * Description: getTitle
     *
     * @return 標題
     */
    public String getTitle() {

        return title != null? title : "";
    }

    /**
     * Description: getViewType
     *
     * @return view type
     */
    public int getViewType() {
        return viewType;
    }

    /**
     * Description: setCost
     *
     * @param cost 金額
     */
    public void setCost(String cost) {
        this.cost = cost;
    }

    /**
     * Description: setPayDate
     *
     * @param payDate 交易日期
     */
    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    /**
     * Description: setPayNumber
     *
     * @param payNumber 交易序號
     */
    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    /**
     * Description: setPayShop
     *
     * @param payShop 店家名
     */
    public void setPayShop(String payShop) {
        this.payShop = payShop;
    }

    /**
     * Description: setPayType
     *
     * @param payType 類型
     */
    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Description: setTitle
     *
     * @param title 標題
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Description: setViewType
     *
     * @param viewType view type
     */
    public void setViewType(int viewType) {
        // Accepts any int; nothing checks it against the two constants.
        this.viewType = viewType;
    }

}
