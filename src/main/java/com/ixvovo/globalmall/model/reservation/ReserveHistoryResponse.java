/*
 * Carries one page of reservation history: the from, size and total counts plus the reservation
 * list, which reads as a new empty list when unset.
 */
package com.ixvovo.globalmall.model.reservation;

import java.util.ArrayList;
import java.util.List;

/**
 * 查詢訂位歷史訂單 回應
 */
public class ReserveHistoryResponse {

    private int from;
    private List<ReserveHistoryBean> reservations;
    private int size;
    private int total;

    public int getFrom() {
        return from;
    }

    public List<ReserveHistoryBean> getReservations() {
        return reservations != null ? reservations : new ArrayList<>();
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }
}
