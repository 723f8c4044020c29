/*
 * Holds a queue's waiting count, estimated minutes and status text; isWaitingAvailable turns the
 * status into a yes/no answer.
 */
package com.ixvovo.globalmall.model.reservation;

import android.text.TextUtils;

public class WaitingInfoBean {
    public static final String WAITING_INFO_STATUS_OPEN = "open";
    public static final String WAITING_INFO_STATUS_CLOSE = "close";
    private int waitingCount;
    private int estimatedWaitingMinutes;
    private String status;

    public int getEstimatedWaitingMinutes() {
        return estimatedWaitingMinutes;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public int getWaitingCount() {
        return waitingCount;
    }

    /**
     * Exact, case-sensitive comparison with "open"; a null status reads as "", so it, "close" and
     * any other text all give false.
     */
    public boolean isWaitingAvailable() {
        return TextUtils.equals(WAITING_INFO_STATUS_OPEN, getStatus());
    }

    public void setEstimatedWaitingMinutes(int estimatedWaitingMinutes) {
        this.estimatedWaitingMinutes = estimatedWaitingMinutes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWaitingCount(int waitingCount) {
        this.waitingCount = waitingCount;
    }
}
