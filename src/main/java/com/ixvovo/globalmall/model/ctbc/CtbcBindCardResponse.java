/*
 * A response whose results hold one form string; the result code and message come from the shared
 * CtbcResponse base.
 */
package com.ixvovo.globalmall.model.ctbc;

public class CtbcBindCardResponse extends CtbcResponse<CtbcBindCardResponse.Results> {
    public static class Results {
        private String form;

        public String getForm() {
            return form;
        }
    }
}
