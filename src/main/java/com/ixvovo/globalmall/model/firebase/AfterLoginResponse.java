/*
 * An OLResponse whose results carry one record string; Results is declared as an inner, non-static
 * class.
 */
package com.ixvovo.globalmall.model.firebase;

import com.ixvovo.globalmall.model.ad.OLResponse;

public class AfterLoginResponse extends OLResponse<AfterLoginResponse.Results> {
    public AfterLoginResponse() {
    }

    public class Results {

        private String record;

        public String getRecord() {
            return record;
        }
    }
}
