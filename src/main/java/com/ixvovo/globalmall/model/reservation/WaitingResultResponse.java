/*
 * Carries the same four reservation-result fields as WaitingResponse, read-only from Java. No
 * constructor or setter assigns them, so each getter returns "" unless the fields are filled by
 * other means such as reflection.
 */
package com.ixvovo.globalmall.model.reservation;

public class WaitingResultResponse {
    private String customerId;
    private String reservationId;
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
}
