/*
 * Turns one ReserveHistoryBean record into display data for the booking history. The constructor
 * picks which timestamp to show, maps the record's state string to an int status code, and copies
 * the id, store name and head counts. The get...Text methods then turn those values into localized
 * strings through a Context. The brand name and company id are not filled by the constructor; they
 * stay empty until their setters are called.
 */
package com.ixvovo.globalmall.model.reservation;

import android.content.Context;
import android.text.TextUtils;

import com.ixvovo.globalmall.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 訂位紀錄資料
 */

public class BookingHistoryData {

	/**
	 * Holds either the booking time or the creation time, depending on the record type chosen in
	 * the constructor.
	 */
	private Calendar reservationDatetime;
	private String brandName;
	private String companyId;
	private String storeName;
	private String reserveId;

	/**
	 * Int status codes. The status field stays at 0 when the state string matches none of the
	 * three constants.
	 */
	public static final int STATUS_WAITING = 1;
	public static final int STATUS_SEATED = 2;
	public static final int STATUS_CANCELLED = 3;

	private int status;

	/** 大人 */
	private int adult;
	/** 小孩 */
	private int child;

	/**
	 * 建構子
	 * @param data 歷史紀錄
	 */
	public BookingHistoryData(ReserveHistoryBean data) {
		reservationDatetime = Calendar.getInstance();
		// Only the booking type shows the reservation time. Any other type, waiting included,
		// shows the record's creation time. Both values are passed to setTimeInMillis, so they are
		// read as epoch milliseconds.
		if (TextUtils.equals(data.getType(), ReserveHistoryBean.RESERVATION_HISTORY_TYPE_BOOKING)) {
			reservationDatetime.setTimeInMillis(data.getReservationTime());
		}
		else {
			reservationDatetime.setTimeInMillis(data.getCreatedTime());
		}

		// A switch on a String uses equals. An empty or unknown state matches no case, so status
		// keeps its default of 0.
		switch (data.getState()) {
			case ReserveHistoryBean.RESERVATION_HISTORY_STATE_WAITING:
				status = BookingHistoryData.STATUS_WAITING;
				break;
			case ReserveHistoryBean.RESERVATION_HISTORY_STATE_SEATED:
				status = BookingHistoryData.STATUS_SEATED;
				break;
			case ReserveHistoryBean.RESERVATION_HISTORY_STATE_CANCELLED:
				status = BookingHistoryData.STATUS_CANCELLED;
				break;
		}

		reserveId = data.getId();
		// getCompany() returns an empty bean when the company is missing, so storeName becomes ""
		// rather than null.
		storeName = data.getCompany().getName();
		// The group size is shown as the adult count, and the number of kid sets as the child
		// count.
		adult = data.getGroupSize();
		child = data.getNumberOfKidSets();
	}

	public int getAdult() {
		return adult;
	}

	public String getBookingDateTimeText(Context context) {
		// The date pattern comes from a string resource, and a new formatter is built on each call
		// using the default locale.
		SimpleDateFormat dateTimeFormat = new SimpleDateFormat(context.getString(R.string.format_dateAndTime2));
		return context.getString(R.string.hint_reservationDatetime, dateTimeFormat.format(getReservationDatetime().getTime()));
	}

	public String getBookingNumberOfPeopleText(Context context) {
		// Format arguments are passed in order: adults first, then children. For example, 2 and 1
		// fill the resource's two placeholders.
		return context.getString(R.string.reserve_history_guestAndKid_format, getAdult(), getChild());
	}

	public String getBookingStatusText(Context context) {
		switch (getStatus()) {
			case STATUS_WAITING:
				return context.getString(R.string.hint_noReserveTitle_remove);
			case STATUS_SEATED:
				return context.getString(R.string.hint_reserveDone);
			case STATUS_CANCELLED:
				return context.getString(R.string.hint_cancelledTitle);
			// Status 0, or any other unknown code, shows no text.
			default:
				return "";
		}
	}

	public String getBrandName() {
		return brandName == null ? "" : brandName;
	}

	public int getChild() {
		return child;
	}

	public String getCompanyId() {
		return companyId == null ? "" : companyId;
	}

	public Calendar getReservationDatetime() {
		return reservationDatetime == null ? Calendar.getInstance() : reservationDatetime;
	}

	public String getReserveId() {
		return reserveId == null ? "" : reserveId;
	}

	public int getStatus() {
		return status;
	}

	public String getStoreName() {
		return storeName == null ? "" : storeName;
	}

	public void setAdult(int adult) {
		this.adult = adult;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setChild(int child) {
		this.child = child;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setReservationDatetime(Calendar reservationDatetime) {
		this.reservationDatetime = reservationDatetime;
	}

	public void setReserveId(String reserveId) {
		this.reserveId = reserveId;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
}
