/*
 * Describes one additional member card: its category and name, full and hidden numbers, and two
 * expiry dates. The class is Serializable, so a card can be passed whole between Android
 * components. Each getter returns "" in place of null, which lets a view bind any field without a
 * check. The setters store values unchanged, null included.
 */
package com.ixvovo.globalmall.model.member;

import java.io.Serializable;

public class AdditionalCard implements Serializable {

    private String card_category;
    /**
     * The full number is stored next to card_nbr_hide. Choosing the hidden form for display is
     * left to the caller.
     */
    private String card_nbr;
    private String card_nbr_hide;
    private String category_name;
    private String exp_date;
    /**
     * This second expiry date is kept apart from exp_date, and each getter checks its own field
     * for null.
     */
    private String ikids_exp_date;

    public String getCard_category() {
        return null == card_category ? "" : card_category;
    }

    public String getCard_nbr() {
        return null == card_nbr ? "" : card_nbr;
    }

    public String getCard_nbr_hide() {
        return null == card_nbr_hide ? "" : card_nbr_hide;
    }

    public String getCategory_name() {
        return null == category_name ? "" : category_name;
    }

    public String getExp_date() {
        return null == exp_date ? "" : exp_date;
    }

    public String getIkids_exp_date() {
        return null == ikids_exp_date ? "" : ikids_exp_date;
    }

    public void setCard_category(String card_category) {
        this.card_category = card_category;
    }

    public void setCard_nbr(String card_nbr) {
        this.card_nbr = card_nbr;
    }

    public void setCard_nbr_hide(String card_nbr_hide) {
        this.card_nbr_hide = card_nbr_hide;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setExp_date(String exp_date) {
        this.exp_date = exp_date;
    }

    public void setIkids_exp_date(String ikids_exp_date) {
        this.ikids_exp_date = ikids_exp_date;
    }

}
