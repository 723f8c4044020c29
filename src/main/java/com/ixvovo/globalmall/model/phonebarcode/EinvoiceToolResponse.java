/*
 * Abstract base whose public code and msg fields are read through getters and inherited by
 * subclasses such as PhoneBarcodeResponse.
 */
package com.ixvovo.globalmall.model.phonebarcode;

public abstract class EinvoiceToolResponse {

    public String code;
    public String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
