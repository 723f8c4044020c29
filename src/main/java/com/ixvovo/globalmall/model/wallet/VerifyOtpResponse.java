/*
 * Response for the OTP check, whose data gives the issuer name, masked card number and a payload,
 * each as a non-null string.
 */
package com.ixvovo.globalmall.model.wallet;

import com.ixvovo.globalmall.model.BaseResponse;

/**
 * Description: VerifyOtpResponse
 */

public class VerifyOtpResponse extends BaseResponse<VerifyOtpResponse.Results> {

    @Override
    public boolean isEmpty() {
        // True when the base response reports empty; the data part alone does not make it empty,
        // since getData substitutes a new Results.
        return super.isEmpty()
                || getData() == null;
    }

    @Override
    public Results getData() {

        // Missing results become a new Results, so every getter below returns an empty string in
        // that case.
        if (results != null) {

            return results;

        } else {

            return new Results();
        }
    }

    public class Results {

        public String issuerName;

        public String maskedPan;

        public String payload;

        public String getIssuerName() {

            // Each getter maps a null field to an empty string.
            return issuerName != null? issuerName : "";
        }

        public String getMaskedPan() {

            return maskedPan != null? maskedPan : "";
        }

        public String getPayload() {

            return payload != null? payload : "";
        }
    }

}
