/*
 * Request body for a point history query with a token and a date range; query_type is fixed at
 * "1", and the class offers no way to change it.
 */
package com.ixvovo.globalmall.model.member;

public class PointRecordBody extends MemberBaseBody {

    private String query_type = "1";
    private String user_token;
    private String start_date; // 開始日期
    private String close_date; // 結束日期

    public PointRecordBody(String user_token, String start_date, String close_date){
        this.user_token = user_token;
        this.start_date = start_date;
        this.close_date = close_date;
    }
}
