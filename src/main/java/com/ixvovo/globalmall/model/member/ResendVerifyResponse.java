/*
 * Response carrying a mobile number, which reads back as "" when absent.
 */
package com.ixvovo.globalmall.model.member;

public class ResendVerifyResponse extends MemberResponse {
    private String mobile;

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }
}
