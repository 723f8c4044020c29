package com.ixvovo.globalmall.model.reservation;

/**
 * 查詢可訂位店家詳情 回應
 */
public class ReserveStoreDetailResponse extends ReserveStoreBean {
}
