/*
 * Request body that sends one payload string with the wallet credential added by the base
 * constructor.
 */
package com.ixvovo.globalmall.model.wallet;

/**
 * Description: InitRequestBody
 */

public class InitRequestBody extends WalletMemberBaseBody{

    private String payload;

    public InitRequestBody(String payload) {
        this.payload = payload;
    }
}
