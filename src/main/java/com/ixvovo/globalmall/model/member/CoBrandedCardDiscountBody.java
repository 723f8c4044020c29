/*
 * Request body for a co-branded card parking discount. It names a run type (query or execute), the
 * parking merchant, car number, car type and card number, plus the user token. Every field is set
 * through its own setter, and the body has no getters.
 */
package com.ixvovo.globalmall.model.member;

public class CoBrandedCardDiscountBody extends MemberBaseBody {

    // 查詢
    public static final String CARD_DISCOUNT_RUN_TYPE_QUERY = "Q";
    // 執行
    public static final String CARD_DISCOUNT_RUN_TYPE_EXECUTE = "T";

    // 機車
    public static final String CARD_DISCOUNT_CAR_TYPE_MOTORCYCLE = "M";
    // 汽車
    public static final String CARD_DISCOUNT_CAR_TYPE_CAR = "C";

    public @interface CoBrandedCardDiscountRunTypeDef {
    }

    private String user_token;
    // 交易種類： 查詢:Q 執行:T
    private String run_type;
    // 停車場廠商代碼
    private String merchant_id;
    // 車號
    private String car_no;
    // 車種： M 機車, C 汽車
    private String car_type;
    // 會員卡號
    private String card_nbr;

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    /**
     * Accepts any string. The M and C constants are the listed car types.
     */
    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public void setCard_nbr(String card_nbr) {
        this.card_nbr = card_nbr;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    /**
     * Stores any string given. The Q and T constants above are the listed values, but nothing here
     * checks that the string is one of them.
     */
    public void setRun_type(String run_type) {
        this.run_type = run_type;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
}
