/*
 * Flattens a ReserveHistoryBean into a waiting-history row. The constructor turns the creation
 * time into a Calendar and maps the state text to an int constant. It also copies ids, names,
 * phone, party sizes, ready time and serial number from the bean and its nested company and branch
 * objects. After that, setters may overwrite any field. Getters replace null strings with "" and a
 * null time with the current time.
 */
package com.ixvovo.globalmall.model.reservation;

import java.util.Calendar;

public class WaitingHistoryData {
    public static final int STATE_WAITING = 1;
    public static final int STATE_SEATED = 2;
    public static final int STATE_CANCELLED = 3;

    private int state;
    /**
     * Set from getCreatedTime read as epoch milliseconds in the device's default time zone.
     */
    private Calendar takNumberTime;
    private String companyName;
    private String branchName;
    private String reservationId;
    private String companyId;
    private String branchId;
    private String branchPhoneNumber;
    private int adult;
    private int kid;
    private long estimatedReadyTime;
    private String serialNumber;

    public WaitingHistoryData(ReserveHistoryBean reserveHistoryBean) {
        this.takNumberTime = Calendar.getInstance();
        this.takNumberTime.setTimeInMillis(reserveHistoryBean.getCreatedTime());
        // A null state throws NullPointerException from the string switch; any other unmatched
        // text leaves state at 0, which matches none of the three constants.
        switch (reserveHistoryBean.getState()) {
            case "waiting":
                this.state = STATE_WAITING;
                break;
            case "seated":
                this.state = STATE_SEATED;
                break;
            case "cancelled":
                this.state = STATE_CANCELLED;
                break;
            default:
                break;
        }
        this.companyId = reserveHistoryBean.getCompanyId();
        this.branchId = reserveHistoryBean.getBranchId();
        this.reservationId = reserveHistoryBean.getId();
        // getCompany and getBranch are dereferenced directly, so a bean lacking either throws
        // during construction.
        this.companyName = reserveHistoryBean.getCompany().getName();
        // The bean's group size becomes adult and its kid-chair count becomes kid.
        this.adult = reserveHistoryBean.getGroupSize();
        this.kid = reserveHistoryBean.getNumberOfKidChairs();
        this.branchPhoneNumber = reserveHistoryBean.getBranch().getPhoneNumber();
        this.branchName = reserveHistoryBean.getBranch().getName();
        this.estimatedReadyTime = reserveHistoryBean.getEstimatedReadyTime();
        this.serialNumber = reserveHistoryBean.getSerialNumber();
    }

    public int getAdult() {
        return adult;
    }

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

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public long getEstimatedReadyTime() {
        return estimatedReadyTime;
    }

    public int getKid() {
        return kid;
    }

    public String getReservationId() {
        return reservationId == null ? "" : reservationId;
    }

    public String getSerialNumber() {
        return serialNumber == null ? "" : serialNumber;
    }

    public int getState() {
        return state;
    }

    public Calendar getTakNumberTime() {
        // Null only after setTakNumberTime(null); then each call returns a new Calendar set to
        // now.
        return takNumberTime == null ? Calendar.getInstance() : takNumberTime;
    }

    public void setAdult(int adult) {
        this.adult = adult;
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

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEstimatedReadyTime(long estimatedReadyTime) {
        this.estimatedReadyTime = estimatedReadyTime;
    }

    public void setKid(int kid) {
        this.kid = kid;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTakNumberTime(Calendar takNumberTime) {
        this.takNumberTime = takNumberTime;
    }

}
