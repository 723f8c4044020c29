/*
 * Request data that names a reservation by company, branch and reservation id. Its getters turn
 * null into "".
 */
package com.ixvovo.globalmall.model.reservation;

public class CancelReservationBody {
	private String companyId;
	private String branchId;
	private String reservationId;

	/**
	 * All three arguments are Strings, so the order company, branch, reservation must be kept at
	 * call sites; the compiler will not catch a swap.
	 */
	public CancelReservationBody(String companyId, String branchId, String reservationId) {
		this.companyId = companyId;
		this.branchId = branchId;
		this.reservationId = reservationId;
	}

	public String getBranchId() {
		return branchId == null ? "" : branchId;
	}

	public String getCompanyId() {
		return companyId == null ? "" : companyId;
	}

	public String getReservationId() {
		return reservationId == null ? "" : reservationId;
	}

	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setReservationId(String reservationId) {
		this.reservationId = reservationId;
	}
}
