/*
 * Request body for the total balance search that carries only the user token.
 */
package com.ixvovo.globalmall.model.member;

public class BalanceTotalSearchBody extends MemberBaseBody {

	private String user_token;

	public BalanceTotalSearchBody(String user_token) {
		this.user_token = user_token;
	}

}
