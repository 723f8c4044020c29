/*
 * Reply to account deletion, using only the fields inherited from MemberResponse.
 */
package com.ixvovo.globalmall.model.member;

public class AccountDeletekResponse extends MemberResponse {

}
