/*
 * Response for the resend OTP call whose data exposes one payload string and never comes back as
 * null.
 */
package com.ixvovo.globalmall.model.wallet;

import com.ixvovo.globalmall.model.BaseResponse;

/**
 * Description: ReSendOtpResponse
 */

public class ReSendOtpResponse extends BaseResponse<ReSendOtpResponse.Results> {

    @Override
    public boolean isEmpty() {
        return super.isEmpty()
                || getData() == null;
    }

    @Override
    public Results getData() {

        // Missing results become a new Results, so getPayload is always reachable and yields an
        // empty string in that case.
        if (results != null) {

            return results;

        } else {

            return new Results();
        }
    }

    public class Results {

        public String payload;

        public String getPayload() {

            // Null payload is reported as an empty string.
            return payload != null? payload : "";
        }
    }
}
