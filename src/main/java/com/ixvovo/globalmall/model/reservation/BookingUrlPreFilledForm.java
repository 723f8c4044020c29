/*
 * Bundles a customer bean and a third-party member bean. The constructor always sets the language
 * to zh-TW, and the class has no accessors.
 */
package com.ixvovo.globalmall.model.reservation;

public class BookingUrlPreFilledForm {
	private static final String LANGUAGE_ZHTW = "zh-TW";

	/**
	 * 界面語言
	 */
	private String language;
	// 訂位人資料
	private BookingUrlCustomerBean customer;
	// 第三方會員資料
	private BookingUrlThirdPartyMemberBean thirdPartyMember;

	public BookingUrlPreFilledForm(BookingUrlCustomerBean customer, BookingUrlThirdPartyMemberBean thirdPartyMember) {
		this.language = LANGUAGE_ZHTW;
		this.customer = customer;
		this.thirdPartyMember = thirdPartyMember;
	}
}
