/*
 * Request body for a cost query that names a start date, an end date and one card id, and carries
 * the wallet credential.
 */
package com.ixvovo.globalmall.model.wallet;

/**
 * Description: CostBody
 */

public class CostBody extends WalletMemberBaseBody {

    /**
     * 查詢資料開始日期
     */
    private String query_start_date;

    /**
     * 查詢資料結束日期
     */
    private String query_end_date;

    /**
     * 卡號
     */
    private String card_id;

    /**
     * All three values are plain strings, and no format or ordering check is made, so a start date
     * after the end date passes through unchanged.
     */
    public CostBody(String query_start_date, String query_end_date, String card_id) {
        this.query_start_date = query_start_date;
        this.query_end_date = query_end_date;
        this.card_id = card_id;
    }

    /**
     * Description: setCard_id
     *
     * @param card_id 卡號
     */
    public void setCard_id(String card_id) {
        // The setters let a caller reuse one body for another card or range before sending it
        // again.
        this.card_id = card_id;
    }

    /**
     * Description: setQuery_end_date
     *
     * @param query_end_date 查詢資料結束日期
     */
    public void setQuery_end_date(String query_end_date) {
        this.query_end_date = query_end_date;
    }

    /**
     * Description: setQuery_start_date
     *
     * @param query_start_date 查詢資料開始日期
     */
    public void setQuery_start_date(String query_start_date) {
        this.query_start_date = query_start_date;
    }
}
