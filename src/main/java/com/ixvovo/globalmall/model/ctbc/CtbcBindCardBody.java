/*
 * A request body that carries only a credential, whose member token is captured when the body is
 * built.
 */
package com.ixvovo.globalmall.model.ctbc;

public class CtbcBindCardBody {
    private CredentialBody credential;

    public CtbcBindCardBody() {
        credential = new CredentialBody();
    }
}
