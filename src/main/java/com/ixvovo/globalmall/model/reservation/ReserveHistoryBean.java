/*
 * One reservation history record: branch, company, contact, customer and third-party member
 * objects, plus times, head counts, state and type. There are no setters, so values reach it from
 * outside these methods. String getters return "" for null. Object getters return a new empty bean
 * for null, which is not stored, so changes to that bean are lost. BookingHistoryData reads the
 * type, state, times, id, company name, group size and kid sets from it.
 */
package com.ixvovo.globalmall.model.reservation;

public class ReserveHistoryBean {
	/** 定義 預約歷史紀錄狀態 */
	public @interface ReservationHistoryStateDef {}
	/**
	 * BookingHistoryData matches getState() against these values to pick its int status. An empty
	 * state matches none of them.
	 */
	public static final String RESERVATION_HISTORY_STATE_WAITING = "waiting";
	public static final String RESERVATION_HISTORY_STATE_SEATED = "seated";
	public static final String RESERVATION_HISTORY_STATE_CANCELLED = "cancelled";

	private ReserveHistoryBranchBean branch;
	private String branchId;
	private String canceledBy;
	private ReserveCompanyBean company;
	private String companyId;
	private ContactBean contact;
	private String createdFrom;
	/**
	 * Passed to Calendar.setTimeInMillis for any record that is not a booking, so it is read as
	 * epoch milliseconds.
	 */
	private long createdTime;
	private CustomerBean customer;
	private String customerNote;
	private long estimatedReadyTime;
	/**
	 * Read as the adult count in the history display.
	 */
	private int groupSize;
	private String id;
	private String note;
	private int numberOfKidChairs;
	/**
	 * Read as the child count in the history display. numberOfKidChairs is not used for that.
	 */
	private int numberOfKidSets;
	private int positionInLine;
	private String reservationLink;
	/**
	 * Shown in place of createdTime only when the type equals RESERVATION_HISTORY_TYPE_BOOKING.
	 */
	private long reservationTime;
	private String serialNumber;
	private String state;
	private long stateChangeTime;
	private ReserveHistoryThirdPartyMemberBean thirdPartyMember;
	private String type;

	/**
	 * Compared against getType() with TextUtils.equals. Any other value, including "", is treated
	 * like a waiting record for the choice of time.
	 */
	public static final String RESERVATION_HISTORY_TYPE_BOOKING = "booking";
	public static final String RESERVATION_HISTORY_TYPE_WAITING = "waiting";

	public ReserveHistoryBranchBean getBranch() {
		return branch == null ? new ReserveHistoryBranchBean() : branch;
	}

	public String getBranchId() {
		return branchId == null ? "" : branchId;
	}

	public String getCanceledBy() {
		return canceledBy == null ? "" : canceledBy;
	}

	public ReserveCompanyBean getCompany() {
		return company == null ? new ReserveCompanyBean() : company;
	}

	public String getCompanyId() {
		return companyId == null ? "" : companyId;
	}

	public ContactBean getContact() {
		return contact == null ? new ContactBean() : contact;
	}

	public String getCreatedFrom() {
		return createdFrom == null ? "" : createdFrom;
	}

	public long getCreatedTime() {
		return createdTime;
	}

	public CustomerBean getCustomer() {
		return customer == null ? new CustomerBean() : customer;
	}

	public String getCustomerNote() {
		return customerNote == null ? "" : customerNote;
	}

	public long getEstimatedReadyTime() {
		return estimatedReadyTime;
	}

	public int getGroupSize() {
		return groupSize;
	}

	public String getId() {
		return id == null ? "" : id;
	}

	public String getNote() {
		return note == null ? "" : note;
	}

	public int getNumberOfKidChairs() {
		return numberOfKidChairs;
	}

	public int getNumberOfKidSets() {
		return numberOfKidSets;
	}

	public int getPositionInLine() {
		return positionInLine;
	}

	public String getReservationLink() {
		return reservationLink == null ? "" : reservationLink;
	}

	public long getReservationTime() {
		return reservationTime;
	}

	public String getSerialNumber() {
		return serialNumber == null ? "" : serialNumber;
	}

	public String getState() {
		return state == null ? "" : state;
	}

	public long getStateChangeTime() {
		return stateChangeTime;
	}

	public ReserveHistoryThirdPartyMemberBean getThirdPartyMember() {
		return thirdPartyMember == null ? new ReserveHistoryThirdPartyMemberBean() : thirdPartyMember;
	}

	public String getType() {
		return type == null ? "" : type;
	}
}
