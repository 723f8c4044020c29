/*
 * Holds two text values, car and motor, that only getters expose; nothing in this class assigns
 * them, so they stay null unless set by reflection.
 */
package com.ixvovo.globalmall.model.parkingspace;

public class RemainSpaceInfoResponse {

    private String car;
    private String motor;

    public String getCar() {
        return car;
    }

    public String getMotor() {
        return motor;
    }
}
