/*
 * Response for the init call, exposing one payload string from the inherited results.
 */
package com.ixvovo.globalmall.model.wallet;

import com.ixvovo.globalmall.model.BaseResponse;

/**
 * Description: InitResponse
 */

public class InitResponse extends BaseResponse<InitResponse.Results> {


    @Override
    public boolean isEmpty() {
        // True when the base response is empty or results is null, since getData returns results
        // unchanged.
        return super.isEmpty()
                || getData() == null;
    }

    @Override
    public Results getData() {
        return results;
    }

    public class Results {

        public String payload;

        public String getPayload() {

            // Null payload comes back as an empty string.
            return payload != null? payload : "";
        }

    }
}
