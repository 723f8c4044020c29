/*
 * A response whose results hold a secure page string; getSecure_page returns an empty string in
 * place of null.
 */
package com.ixvovo.globalmall.model.ctbc;

public class CtbcSecurePageResponse extends CtbcResponse<CtbcSecurePageResponse.Results> {
    public static class Results {
        private String secure_page;

        public String getSecure_page() {
            return secure_page == null ? "" : secure_page;
        }
    }
}
