/*
 * Request body that carries a member id. The constructor sets it, and the setter replaces it.
 */
package com.ixvovo.globalmall.model.activity;

public class ActivityPaymentBody {
	private String member_id;

	public ActivityPaymentBody(String member_id) {
		this.member_id = member_id;
	}

	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
}
