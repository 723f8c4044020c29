package com.ixvovo.globalmall.model.member;

public class BonusTransferBody extends MemberBaseBody {

    private String user_token;
    // 購物金點數
    private String qty;
    // 手機號碼 (與 member_id 擇一)
    private String mobile;
    // 會員ID (與 mobile 擇一)
    private String member_id;
    // 查詢類型 (2: 會員ID，其他: 手機號碼)
    private String query_type = "2";
    // 會員密碼 (有卡密碼)
    private String password;

    /**
     * 購物金轉點
     *
     * @param user_token 使用者 token
     * @param qty        點數
     * @param info       資訊會員id or 電話號碼
     * @param password   卡密碼
     */
    public BonusTransferBody(String user_token, String qty, String info, String password, String queryType) {
        this.user_token = user_token;
        this.qty = qty;
        // 若為 2（會員ID）則使用 member_id 欄位，否則使用 mobile 欄位
        if (queryType.equals("2")) {
            this.member_id = info;
        } else {
            this.mobile = info;
        }

        this.password = password;
        // Replaces the default "2" with the given type, so query_type always matches the branch
        // taken above.
        this.query_type = queryType;
    }
}
