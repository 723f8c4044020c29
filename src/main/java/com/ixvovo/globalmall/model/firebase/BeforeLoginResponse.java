/*
 * Has the same shape as AfterLoginResponse: an OLResponse whose inner Results class carries a
 * single record string.
 */
package com.ixvovo.globalmall.model.firebase;

import com.ixvovo.globalmall.model.ad.OLResponse;

public class BeforeLoginResponse extends OLResponse<BeforeLoginResponse.Results> {
    public BeforeLoginResponse() {
    }

    public class Results {
        private String record;

        public String getRecord() {
            return record;
        }
    }
}
