/*
 * Opening hours stored as from and to time strings. isOpening tests a given moment against them.
 */
package com.ixvovo.globalmall.model.reservation;

import android.text.TextUtils;

import com.ixvovo.globalmall.utils.WaitingBookingUtils;

import java.text.DateFormat;
import java.util.Calendar;

public class OpeningTimesBean {
	private String from;
	private String to;

	/**
	 * Minutes since midnight. For example, 13:45 gives 13*60+45 = 825.
	 */
	private int getMinOfDay(Calendar calendar) {
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int min = calendar.get(Calendar.MINUTE);

		return (hour * 60) + min;
	}

	public String getFrom() {
		return from == null ? "" : from;
	}

	public String getTo() {
		return to == null ? "" : to;
	}

	/**
	 * Only the time of day is compared, with from inclusive and to exclusive. For 09:00 to 17:00
	 * (540 to 1020), 16:59 is open and 17:00 is not. A span past midnight such as 22:00 to 02:00
	 * gives 1320 to 120 and is never open. Missing or unparsable times also give false.
	 */
	public boolean isOpening(Calendar currentTime) {
		DateFormat timeFormat = WaitingBookingUtils.timeFormat;

		if (TextUtils.isEmpty(getFrom()) || TextUtils.isEmpty(getTo())) {
			return false;
		}

		try {
			Calendar from = Calendar.getInstance();
			Calendar to = Calendar.getInstance();

			from.setTime(timeFormat.parse(getFrom()));
			to.setTime(timeFormat.parse(getTo()));

			int currentMin = getMinOfDay(currentTime);
			int fromMin = getMinOfDay(from);
			int toMin = getMinOfDay(to);

			return currentMin >= fromMin && currentMin < toMin;
		} catch (Exception e) {
			return false;
		}
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setTo(String to) {
		this.to = to;
	}
}
