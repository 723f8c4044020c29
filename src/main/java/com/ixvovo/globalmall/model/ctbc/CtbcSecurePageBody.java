/*
 * A request body holding only a pay code, with no credential, unlike the other card request
 * bodies.
 */
package com.ixvovo.globalmall.model.ctbc;

public class CtbcSecurePageBody {
    private String pay_code;

    public CtbcSecurePageBody(String payCode) {
        pay_code = payCode;
    }
}
