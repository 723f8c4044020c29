/*
 * A request body that pairs one card sequence with a credential built from the stored member
 * token.
 */
package com.ixvovo.globalmall.model.ctbc;

public class CtbcQueryTxListBody {
    private String card_seq;
    private CredentialBody credential;

    public CtbcQueryTxListBody(String cardSeq) {
        credential = new CredentialBody();
        card_seq = cardSeq;
    }
}
