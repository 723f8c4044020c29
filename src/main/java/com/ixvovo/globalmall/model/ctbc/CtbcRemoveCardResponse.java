/*
 * A response whose results hold a single form string, the same shape as CtbcBindCardResponse.
 */
package com.ixvovo.globalmall.model.ctbc;

public class CtbcRemoveCardResponse extends CtbcResponse<CtbcRemoveCardResponse.Results> {
    public static class Results {
        private String form;

        public String getForm() {
            return form;
        }
    }
}
