package com.ixvovo.globalmall.model.firebase;

/**
 * Pairs a member id with a device token; both may also be replaced after construction.
 */
public class TrashBody {
    private String member_id;
    private String device_token;

    public TrashBody(String member_id, String device_token) {
        this.member_id = member_id;
        this.device_token = device_token;
    }

    /**
     * @param device_token the device_token to set
     */

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    /**
     * @param member_id the member_id to set
     */

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

}
