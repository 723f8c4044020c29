/*
 * Request body that sends one payload string with the wallet credential that the base constructor
 * adds.
 */
package com.ixvovo.globalmall.model.wallet;

/**
 * Description: BindCardRequestBody
 */

public class BindCardRequestBody extends WalletMemberBaseBody {

    private String payload;

    public BindCardRequestBody(String payload) {
        this.payload = payload;
    }
}
