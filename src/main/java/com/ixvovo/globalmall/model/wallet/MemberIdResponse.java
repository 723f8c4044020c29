/*
 * Member response that also carries a member_id string.
 */
package com.ixvovo.globalmall.model.wallet;

import com.ixvovo.globalmall.model.member.MemberResponse;

/**
 * Description: MemberIdResponse
 */

public class MemberIdResponse extends MemberResponse {

    private String member_id;


    /**
     * Description: getMember_id
     *
     * @return member_id,沒有值時為空字串
     */
    public String getMember_id() {

        // Null member_id is returned as an empty string, so callers test emptiness rather than
        // null.
        return member_id != null? member_id : "";
    }

}
