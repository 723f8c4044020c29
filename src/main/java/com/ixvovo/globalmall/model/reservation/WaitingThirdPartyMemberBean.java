package com.ixvovo.globalmall.model.reservation;

/**
 * The mall member sent with a waiting-list request, keyed by provider in
 * WaitingReservationBody.thirdPartyMembers. An email left unset is not sent.
 */
public class WaitingThirdPartyMemberBean {
	private String email;
	private int gender;
	private String id;
	private String name;
	private String phone;

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
