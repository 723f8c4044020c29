package com.ixvovo.globalmall.model.reservation;

/**
 * The booker's own details in the pre-filled booking form. gender is the int code that
 * BookingUrlThirdPartyMemberBean also uses; the strings stay null until set.
 */
public class BookingUrlCustomerBean {
	private String email;
	private int gender;
	private String name;
	private String phone;

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
