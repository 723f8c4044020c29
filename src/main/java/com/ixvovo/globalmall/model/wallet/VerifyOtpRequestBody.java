/*
 * Request body that sends one payload string with the wallet credential added by the base
 * constructor.
 */
package com.ixvovo.globalmall.model.wallet;

/**
 * Description: VerifyOtpRequestBody
 */

public class VerifyOtpRequestBody extends WalletMemberBaseBody {

    private String payload;

    public VerifyOtpRequestBody(String payload) {
        this.payload = payload;
    }

}
