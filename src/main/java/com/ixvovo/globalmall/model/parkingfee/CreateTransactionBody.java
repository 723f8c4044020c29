/*
 * Holds a license plate number; the getter turns a null plate into an empty string, so callers
 * never receive null from it.
 */
package com.ixvovo.globalmall.model.parkingfee;

public class CreateTransactionBody {

    private String license_plate_number;

    public String getLicense_plate_number() {
        return license_plate_number == null ? "" : license_plate_number;
    }

    public void setLicense_plate_number(String license_plate_number) {
        this.license_plate_number = license_plate_number;
    }
}
