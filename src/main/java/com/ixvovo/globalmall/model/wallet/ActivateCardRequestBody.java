/*
 * Request body that sends one payload string together with the credential built by the wallet base
 * body constructor.
 */
package com.ixvovo.globalmall.model.wallet;

/**
 * Description: ActivateCardRequestBody
 */

public class ActivateCardRequestBody extends WalletMemberBaseBody {

    private String payload;

    public ActivateCardRequestBody(String payload) {
        // The implicit super call has already attached the credential before the payload is
        // stored.
        this.payload = payload;
    }
}
