/*
 * A response whose results carry one pay code, which is exposed through getPayCode.
 */
package com.ixvovo.globalmall.model.ctbc;

public class CtbcGetTokenResponse extends CtbcResponse<CtbcGetTokenResponse.Results> {
    public static class Results {
        private String pay_code;

        public String getPayCode() {
            return pay_code;
        }
    }
}
