/*
 * Holds a branch's waiting-queue snapshot: company and branch identity, phone, logo, status, queue
 * length, estimated wait, next opening time and opening periods. Values arrive through setters.
 * String and list getters turn null into "" or a new empty list, and the int fields default to 0.
 * isEmptyWaitingData tells whether any identity field was ever set.
 */
package com.ixvovo.globalmall.model.reservation;

import java.util.ArrayList;
import java.util.List;

public class WaitingData {
    private String companyName;
    private String branchName;
    private String companyId;
    private String branchId;
    private String branchPhoneNumber;
    private String companyImageUrl;
    /**
     * Free text; WaitingStatusEnum lists "open", "close" and "rest", but nothing here checks the
     * value.
     */
    private String status;
    private int waitingCount;
    private int estimatedWaitingMinutes;
    private String nextOpeningTime;
    private List<OpeningTimesBean> openingTimesBeans;

    public String getBranchId() {
        return branchId == null ? "" : branchId;
    }

    public String getBranchName() {
        return branchName == null ? "" : branchName;
    }

    public String getBranchPhoneNumber() {
        return branchPhoneNumber == null ? "" : branchPhoneNumber;
    }

    public String getCompanyId() {
        return companyId == null ? "" : companyId;
    }

    public String getCompanyImageUrl() {
        return companyImageUrl == null ? "" : companyImageUrl;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public int getEstimatedWaitingMinutes() {
        return estimatedWaitingMinutes;
    }

    public String getNextOpeningTime() {
        return nextOpeningTime == null ? "" : nextOpeningTime;
    }

    public List<OpeningTimesBean> getOpeningTimesBeans() {
        // When null, a new list is returned on each call, so additions to it are lost.
        return openingTimesBeans == null ? new ArrayList<>() : openingTimesBeans;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }


    public int getWaitingCount() {
        return waitingCount;
    }

    /**
     * Reads the raw fields rather than the getters, so an empty string set through a setter counts
     * as present; e.g. with only branchPhoneNumber set, this still returns true.
     */
    public boolean isEmptyWaitingData() {
        return (companyName == null && branchName == null && companyId == null && branchId == null);
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchPhoneNumber(String branchPhoneNumber) {
        this.branchPhoneNumber = branchPhoneNumber;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyImageUrl(String companyImageUrl) {
        this.companyImageUrl = companyImageUrl;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEstimatedWaitingMinutes(int estimatedWaitingMinutes) {
        this.estimatedWaitingMinutes = estimatedWaitingMinutes;
    }

    public void setNextOpeningTime(String nextOpeningTime) {
        this.nextOpeningTime = nextOpeningTime;
    }

    public void setOpeningTimesBeans(List<OpeningTimesBean> openingTimesBeans) {
        this.openingTimesBeans = openingTimesBeans;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWaitingCount(int waitingCount) {
        this.waitingCount = waitingCount;
    }


}
