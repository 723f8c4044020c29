/*
 * Holds the customer id, reservation id and reservation link from a booking. It has no setters,
 * and each getter returns "" in place of null.
 */
package com.ixvovo.globalmall.model.reservation;

public class BookingResultResponse {
	private String customerId;
	private String reservationId;
	private String reservationLink;

	public String getCustomerId() {
		return customerId == null ? "" : customerId;
	}

	public String getReservationId() {
		return reservationId == null ? "" : reservationId;
	}

	public String getReservationLink() {
		return reservationLink == null ? "" : reservationLink;
	}
}
