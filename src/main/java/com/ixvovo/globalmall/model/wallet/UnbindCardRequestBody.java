/*
 * Request body for removing a card, carrying a payload, the card id and the wallet credential.
 */
package com.ixvovo.globalmall.model.wallet;

/**
 * Description: UnbindCardRequestBody
 */
public class UnbindCardRequestBody extends WalletMemberBaseBody {

    private String card_id;

    private String payload;

    /**
     * The constructor takes the payload first and the card id second, the reverse of the field
     * order.
     */
    public UnbindCardRequestBody(String payload, String card_id) {
        this.payload = payload;
        this.card_id = card_id;
    }

}
