/*
 * Reply to a password change, with no fields beyond those of MemberResponse.
 */
package com.ixvovo.globalmall.model.member;

public class UpdatePwdResponse extends MemberResponse {
}
