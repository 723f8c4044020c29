/*
 * Request body for account deletion that holds only the user token.
 */
package com.ixvovo.globalmall.model.member;

public class AccountDeleteBody extends MemberBaseBody {

	private String user_token;

	public AccountDeleteBody(String user_token) {
		this.user_token = user_token;
	}

}
