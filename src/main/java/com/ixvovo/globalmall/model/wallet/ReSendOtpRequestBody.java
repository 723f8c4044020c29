/*
 * Request body that sends one payload string with the wallet credential added by the base
 * constructor.
 */
package com.ixvovo.globalmall.model.wallet;

/**
 * Description: ReSendOtpRequestBody
 */

public class ReSendOtpRequestBody extends  WalletMemberBaseBody {

    private String payload;

    public ReSendOtpRequestBody(String payload) {
        this.payload = payload;
    }
}
