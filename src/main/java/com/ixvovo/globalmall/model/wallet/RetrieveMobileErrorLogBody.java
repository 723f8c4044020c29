/*
 * Request body carrying an error text as its payload, alongside the wallet credential from the
 * base constructor.
 */
package com.ixvovo.globalmall.model.wallet;

/**
 * Description: RetrieveMobileErrorLogBody
 */

public class RetrieveMobileErrorLogBody extends WalletMemberBaseBody {

    private String payload;

    public RetrieveMobileErrorLogBody(String payload) {
        this.payload = payload;
    }

    public String getPayload() {

        // Null payload reads as an empty string.
        return payload!= null? payload : "";
    }

    /**
     * The error message given here replaces the payload sent with the body.
     */
    public void setPayload(String errorMessage) {
        this.payload = errorMessage;
    }
}
