/*
 * A request body that names one card by its sequence. It adds a credential, a fixed validity of
 * "600" seconds and a token type of "None", all kept as strings.
 */
package com.ixvovo.globalmall.model.ctbc;

public class CtbcGetTokenBody {
    private CredentialBody credential;
    private String card_seq;
    private String valid_seconds;
    private String token_type;

    public CtbcGetTokenBody(String cardSeq) {
        credential = new CredentialBody();
        card_seq = cardSeq;
        valid_seconds = "600";
        token_type = "None";
    }
}
