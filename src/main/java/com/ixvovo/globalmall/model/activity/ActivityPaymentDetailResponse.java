/*
 * Detail payload of one activity order, carried as Results inside the OLResponse envelope. Results
 * holds the activity, schedule, place, payment and status fields, and a SpecsBean list with one
 * entry per spec bought. Its String getters map null to "", and getImageUrl joins the server URL
 * header string resource with the image path. Both Results and SpecsBean are non-static inner
 * classes, so each instance belongs to an enclosing instance.
 */
package com.ixvovo.globalmall.model.activity;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.ad.OLResponse;

import java.util.ArrayList;
import java.util.List;

import common.DataStoreValue;

public class ActivityPaymentDetailResponse extends OLResponse<ActivityPaymentDetailResponse.Results> {


	public class Results {

		/**
		 * Read only as a flag: canClick is true only for the value 1, so 0, 2 or an unset field
		 * all mean not clickable.
		 */
		private int is_click;

		private String activity_name;

		private String order_id;

		private String activity_place;

		private String activity_venues;

		private String app_image;

		private String e_date;

		private String s_date;

		/**
		 * Numeric status kept apart from the text status. getStatusI and setStatusI use names that
		 * differ from the field name.
		 */
		private int status_i;

		private String status;

		private String shop_name;

		private String explanation;

		private String p_e_date;

		private String p_s_date;

		private String notes;

		/**
		 * Kept as text and returned as given, with no parsing to a number.
		 */
		private String payment_amount;

		private String pay_param;

		private List<SpecsBean> specs;

		public boolean canClick(){
			return is_click == 1;
		}

		public String getActivity_name() {
			return activity_name == null ? "" : activity_name;
		}

		public String getActivity_place() {
			return activity_place == null ? "" : activity_place;
		}

		public String getActivity_venues() {
			return activity_venues == null ? "" : activity_venues;
		}

		public String getApp_image() {
			return app_image == null ? "" : app_image;
		}

		public String getE_date() {
			return e_date == null ? "" : e_date;
		}

		public String getExplanation() {
			return explanation == null ? "" : explanation;
		}

		public String getImageUrl(){
			// getApp_image turns a null path into "" before the join.
			return DataStoreValue.join(MyApplication.appContext.getString(R.string.value_api_server_url_header),getApp_image());
		}

		public int getIs_click() {
			return is_click;
		}

		public String getNotes() {
			return notes == null ? "" : notes;
		}

		public String getOrder_id() {
			return order_id == null ? "" : order_id;
		}

		public String getP_e_date() {
			return p_e_date == null ? "" : p_e_date;
		}

		public String getP_s_date() {
			return p_s_date == null ? "" : p_s_date;
		}

		public String getPay_param() {
			return pay_param == null ? "" : pay_param;
		}

		public String getPayment_amount() {
			return payment_amount == null ? "" : payment_amount;
		}

		public String getS_date() {
			return s_date == null ? "" : s_date;
		}

		public String getShop_name() {
			return shop_name == null ? "" : shop_name;
		}

		public List<SpecsBean> getSpecs() {
			// When specs is null, this returns a new empty list on each call. Adding to that list
			// does not store anything in Results, so use setSpecs instead.
			return specs == null ? new ArrayList<>() : specs;
		}

		public String getStatus() {
			return status == null ? "" : status;
		}

		public int getStatusI() {
			return status_i;
		}

		public void setActivity_name(String activity_name) {
			this.activity_name = activity_name;
		}

		public void setActivity_place(String activity_place) {
			this.activity_place = activity_place;
		}

		public void setActivity_venues(String activity_venues) {
			this.activity_venues = activity_venues;
		}

		public void setApp_image(String app_image) {
			this.app_image = app_image;
		}

		public void setE_date(String e_date) {
			this.e_date = e_date;
		}

		public void setExplanation(String explanation) {
			this.explanation = explanation;
		}

		public void setIs_click(int is_click) {
			this.is_click = is_click;
		}

		public void setNotes(String notes) {
			this.notes = notes;
		}

		public void setOrder_id(String order_id) {
			this.order_id = order_id;
		}

		public void setP_e_date(String p_e_date) {
			this.p_e_date = p_e_date;
		}

		public void setP_s_date(String p_s_date) {
			this.p_s_date = p_s_date;
		}

		public void setPay_param(String pay_param) {
			this.pay_param = pay_param;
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

		public void setSpecs(List<SpecsBean> specs) {
			this.specs = specs;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public void setStatusI(int status_i) {
			this.status_i = status_i;
		}

		/**
		 * One bought spec: its name, the member type as text, and buy_count, which reads 0 until
		 * set.
		 */
		public class SpecsBean {

			private String spec_name;

			private int buy_count;

			private String member_type;

			public int getBuy_count() {
				return buy_count;
			}

			public String getMember_type() {
				return member_type == null ? "" : member_type;
			}

			public String getSpec_name() {
				return spec_name == null ? "" : spec_name;
			}

			public void setBuy_count(int buy_count) {
				this.buy_count = buy_count;
			}

			public void setMember_type(String member_type) {
				this.member_type = member_type;
			}

			public void setSpec_name(String spec_name) {
				this.spec_name = spec_name;
			}
		}
	}
}
