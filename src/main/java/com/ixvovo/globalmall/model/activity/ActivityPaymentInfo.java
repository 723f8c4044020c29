/*
 * One entry of an activity payment list, with name, order id, dates, shop, amount and ticket type.
 * String getters map null to "", and getImageUrl joins the server URL header string resource with
 * the image path.
 */
package com.ixvovo.globalmall.model.activity;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import common.DataStoreValue;

public class ActivityPaymentInfo {

	private String activity_name;

	private String order_id;

	private String app_image;

	private String e_date;

	private String s_date;

	private String shop_name;

	private String payment_amount;

	private int ticket_type;

	public String getActivity_name() {
		return activity_name == null ? "" : activity_name;
	}

	public String getApp_image() {
		return app_image == null ? "" : app_image;
	}

	public String getE_date() {
		return e_date == null ? "" : e_date;
	}

	public String getImageUrl(){
		// getApp_image turns a null path into "" before the join, so a missing image still yields
		// the header with an empty path.
		return DataStoreValue.join(MyApplication.appContext.getString(R.string.value_api_server_url_header),getApp_image());
	}

	public String getOrder_id() {
		return order_id == null ? "" : order_id;
	}

	public String getPayment_amount() {
		// The amount stays a string and is returned as given, with null becoming "".
		return payment_amount == null ? "" : payment_amount;
	}

	public String getS_date() {
		return s_date == null ? "" : s_date;
	}

	public String getShop_name() {
		return shop_name == null ? "" : shop_name;
	}

	/**
	 * Raw value that defaults to 0. This class has no helper that interprets it.
	 */
	public int getTicket_type() {
		return ticket_type;
	}

	public void setActivity_name(String activity_name) {
		this.activity_name = activity_name;
	}

	public void setApp_image(String app_image) {
		this.app_image = app_image;
	}

	public void setE_date(String e_date) {
		this.e_date = e_date;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public void setPayment_amount(String payment_amount) {
		this.payment_amount = payment_amount;
	}

	public void setS_date(String s_date) {
		this.s_date = s_date;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public void setTicket_type(int ticket_type) {
		this.ticket_type = ticket_type;
	}
}
