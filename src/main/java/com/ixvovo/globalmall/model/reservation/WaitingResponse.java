/*
 * Holds the result of creating a waiting reservation: customer id, reservation id, reservation
 * link and serial number. Getters return "" for null values. It has the same four fields as
 * WaitingResultResponse, but with setters.
 */
package com.ixvovo.globalmall.model.reservation;

public class WaitingResponse {
    private String customerId;
    private String reservationId;
    /**
     * Kept as a plain string; nothing here checks its form.
     */
    private String reservationLink;
    private String serialNumber;

    public String getCustomerId() {
        return customerId == null ? "" : customerId;
    }

    public String getReservationId() {
        return reservationId == null ? "" : reservationId;
    }

    public String getReservationLink() {
        return reservationLink == null ? "" : reservationLink;
    }

    public String getSerialNumber() {
        return serialNumber == null ? "" : serialNumber;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public void setReservationLink(String reservationLink) {
        this.reservationLink = reservationLink;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }


}
