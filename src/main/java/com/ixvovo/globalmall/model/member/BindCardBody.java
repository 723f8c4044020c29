/*
 * Request body for binding a card, holding the user token, a card number and a kid id number.
 */
package com.ixvovo.globalmall.model.member;

public class BindCardBody extends MemberBaseBody {

    private String user_token;
    private String ikids_card_nbr;
    private String kid_id_nbr;

    /**
     * The three values are stored in the order given. All are strings, so swapping the two numbers
     * will not be caught at compile time.
     */
    public BindCardBody(String user_token, String ikids_card_nbr, String kid_id_nbr) {
        this.user_token = user_token;
        this.ikids_card_nbr = ikids_card_nbr;
        this.kid_id_nbr = kid_id_nbr;
    }

}
