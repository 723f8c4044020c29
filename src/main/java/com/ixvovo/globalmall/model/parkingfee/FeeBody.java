/*
 * Wraps a single license plate that is set once in the constructor and has no accessors.
 */
package com.ixvovo.globalmall.model.parkingfee;

public class FeeBody {
    private String license_plate;

    public FeeBody(String license_plate) {
        this.license_plate = license_plate;
    }
}
