/*
 * Reply that adds a contact_id to the res_code and res_msg fields inherited from MemberResponse.
 */
package com.ixvovo.globalmall.model.member;

public class MemberContactIdResponse extends MemberResponse {

    private String contact_id;

    public String getContact_id() {
        return contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }
}
