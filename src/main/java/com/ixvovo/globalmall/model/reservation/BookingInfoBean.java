/*
 * A booking slot with a status string and a time string. Its getters return "" instead of null.
 */
package com.ixvovo.globalmall.model.reservation;

public class BookingInfoBean {
	/**
	 * The status is meant to be compared against the OPEN and FULL constants below. An empty
	 * string matches neither.
	 */
	private String status;
	private String time;

	// 有開放訂位
	public static final String BOOKING_INFO_STATUS_OPEN = "open";
	// 達到上限不開放
	public static final String BOOKING_INFO_STATUS_FULL = "full";

	public String getStatus() {
		return status == null ? "" : status;
	}

	public String getTime() {
		return time == null ? "" : time;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
