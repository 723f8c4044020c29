package com.ixvovo.globalmall.model.reservation;

/**
 * 內嵌API 搜尋單一品牌可否訂位狀態與資訊
 */

public class InlineGetStoreType {
	/**
	 * 預約訂位類型
	 * all : 預約所有類型的訂位
	 * booking : 定位功能
	 * waiting : 等位功能
	 */
	public static final String RESERVE_SEARCH_STORE_TYPE_ALL = "all";
	/**
	 * BOOKING and WAITING match the type values in ReserveHistoryBean; ALL has no such counterpart
	 * there.
	 */
	public static final String RESERVE_SEARCH_STORE_TYPE_BOOKING = "booking";
	public static final String RESERVE_SEARCH_STORE_TYPE_WAITING = "waiting";
	public @interface InlineGetStoreTypeDef {}
}
