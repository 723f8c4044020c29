/*
 * Request body asking for the barcode of one card, given the user token and card number.
 */
package com.ixvovo.globalmall.model.member;

public class CardCodeBody extends MemberBaseBody {

    // 使用者 token
    private String user_token;
    // 卡別、卡號（可查詢及取得該卡條碼）
    private String card_nbr;

    public CardCodeBody(String user_token, String card_nbr) {
        this.user_token = user_token;
        this.card_nbr = card_nbr;
    }

}
