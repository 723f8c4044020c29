/*
 * Describes one stored card: its sequence, masked number, type, bank description and v_token. It
 * also picks drawable resources by the first character of the masked number.
 */
package com.ixvovo.globalmall.model.ctbc;

import com.ixvovo.globalmall.R;

public class CtbcCardBean {
    private String card_seq;
    private String card_no_mask;
    private String card_type;
    private String bank_desc;
    private String v_token;

    public String getBank_desc() {
        return bank_desc;
    }

    /**
     * Chooses the background from the first character of card_no_mask. "5" gives
     * credit_card_background_1, "3" gives credit_card_background_2, and anything else gives the
     * multi background. A null or empty mask throws, because substring(0, 1) needs at least one
     * character.
     */
    public int getCardBackground() {
        String cardNoFirstChar = card_no_mask.substring(0, 1);
        int backgroundResId;
        switch (cardNoFirstChar) {
            default:
                backgroundResId = R.drawable.credit_card_bg_multi;
                break;
            case "5":
                backgroundResId = R.drawable.credit_card_background_1;
                break;
            case "3":
                backgroundResId = R.drawable.credit_card_background_2;
                break;
        }

        return backgroundResId;
    }

    public String getCard_no_mask() {
        return card_no_mask;
    }

    public String getCard_seq() {
        return card_seq;
    }

    public String getCard_type() {
        return card_type;
    }

    /**
     * Uses the same first-character rule as getCardBackground to pick the brand icon. "5" gives
     * icon_master and "3" gives icon_jcb, while any other character, for example "4", falls to
     * icon_visa.
     */
    public int getImageType() {
        String cardNoFirstChar = card_no_mask.substring(0, 1);
        int cardImageResId;
        switch (cardNoFirstChar) {
            default:
                cardImageResId = R.drawable.icon_visa;
                break;
            case "5":
                cardImageResId = R.drawable.icon_master;
                break;
            case "3":
                cardImageResId = R.drawable.icon_jcb;
                break;
        }
        return cardImageResId;
    }

    public String getV_token() {
        return v_token;
    }
}
