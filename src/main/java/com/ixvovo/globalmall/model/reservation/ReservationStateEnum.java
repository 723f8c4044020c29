/*
 * String constants for reservation states, with a marker annotation.
 */
package com.ixvovo.globalmall.model.reservation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ReservationStateEnum {
	/**
	 * 預約狀態
	 */
	public static final String WAITING = "waiting";
	public static final String SEATED = "seated";
	public static final String CANCELLED = "cancelled";
	/**
	 * SOURCE retention means the compiler discards the annotation.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface ReservationState {}
}
