/*
 * A request body that pairs a card sequence with a credential holding the stored member token.
 */
package com.ixvovo.globalmall.model.ctbc;

public class CtbcRemoveCardBody {
    private String card_seq;
    private CredentialBody credential;

    public CtbcRemoveCardBody(String cardSeq) {
        credential = new CredentialBody();
        card_seq = cardSeq;
    }
}
