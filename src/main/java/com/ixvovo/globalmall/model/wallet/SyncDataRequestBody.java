/*
 * Request body that sends one payload string with the wallet credential added by the base
 * constructor.
 */
package com.ixvovo.globalmall.model.wallet;

/**
 * Description: SyncDataRequestBody
 */

public class SyncDataRequestBody extends WalletMemberBaseBody {

    private String payload;

    public SyncDataRequestBody(String payload) {
        this.payload = payload;
    }

}
