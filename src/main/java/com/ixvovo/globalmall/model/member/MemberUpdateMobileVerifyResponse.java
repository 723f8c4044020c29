/*
 * Response type that adds no fields to MemberResponse.
 */
package com.ixvovo.globalmall.model.member;

public class MemberUpdateMobileVerifyResponse extends MemberResponse {
}
