/*
 * Base for wallet request bodies, attaching a credential holding the stored user token to each
 * instance.
 */
package com.ixvovo.globalmall.model.wallet;

/**
 * Description: WalletMemberBaseBody
 */

public class WalletMemberBaseBody {

    protected Credential credential;

    public WalletMemberBaseBody() {
        // A new credential is built for every body, so each one reads the token current at its
        // creation.
        this.credential = new Credential();
    }
}
