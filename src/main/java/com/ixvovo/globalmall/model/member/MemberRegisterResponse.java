/*
 * Registration reply with a member id, a recommend flag and a message; only the flag has a getter
 * in this class.
 */
package com.ixvovo.globalmall.model.member;

public class MemberRegisterResponse extends MemberResponse {

    public static final String RECOMMEND_FLAG_FALSE = "0";
    public static final String RECOMMEND_FLAG_TRUE = "1";

    private String member_id;
    /**
     * 0 : 推薦人驗證失敗或有註記異常或沒有推薦人
     * 1 : 推薦人驗證成功
     */
    private String recommend_flag;
    private String register_msg;

    /**
     * A null flag becomes "", which matches neither RECOMMEND_FLAG_FALSE nor RECOMMEND_FLAG_TRUE,
     * so a caller that compares against both constants must also handle this third case.
     */
    public String getRecommend_flag() {
        return recommend_flag == null ? "" : recommend_flag;
    }
}
