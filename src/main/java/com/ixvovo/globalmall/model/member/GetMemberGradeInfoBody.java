/*
 * Request body for the member star-level query; Gson writes the camelCase token field under the
 * key user_token.
 */
package com.ixvovo.globalmall.model.member;

import com.google.gson.annotations.SerializedName;

/**
 * 取得會員星級狀態 Request
 */
public class GetMemberGradeInfoBody extends MemberBaseBody {
    @SerializedName("user_token")
    private String userToken;

    public GetMemberGradeInfoBody(String userToken) {
        this.userToken = userToken;
    }

    /**
     * Returns "" when the token is null.
     */
    public String getUserToken() {
        return userToken == null ? "" : userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
