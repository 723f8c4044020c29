/*
 * A request body for the card list that holds only a credential, with the member token read at
 * construction.
 */
package com.ixvovo.globalmall.model.ctbc;

public class CtbcGetCardListBody {
    private CredentialBody credential;

    public CtbcGetCardListBody() {
        credential = new CredentialBody();
    }
}
