/*
 * Models one membership card and chooses its background image: getBgImage passes card_category
 * through getCardType, which maps known category codes to one of four card-type constants, and a
 * switch turns that type into a drawable id. The getters for default_card, exp_date and
 * ikids_exp_date turn null into an empty string, so isDefaultCard can compare against "1" without
 * a null check, while the other getters return null as stored.
 */
package com.ixvovo.globalmall.model.member;

import android.text.TextUtils;

import com.ixvovo.globalmall.R;

/**
 * 1. 預設卡欄位為 null 時回傳空字串
 * 2. isDefaultCard(), 拿來判斷是否和 default_card = 1 一樣
 */
public class MemberCard {

    /**
     * 號碼
     */
    private String card_nbr;
    /**
     * 號碼(####-####-####)
     */
    private String card_nbr_hide;
    private String ez_card;
    /**
     * 卡別代碼
     */
    private String card_category;
    /**
     * 0 : 非預設卡
     * 1 : 預設卡
     */
    private String default_card;
    /**
     * 卡別名稱
     */
    private String category_name;
    /**
     * 到期日
     */
    private String exp_date;
    /**
     * 啟用日與到期日
     */
    private String ikids_exp_date;

    /**
     * These four constants are compared only with each other, in getCardType and getBgImage, so
     * their numeric values matter only in being distinct; CARD_TYPE_IKIDS is the one visible
     * outside the class.
     */
    private static final int CARD_TYPE_IMALL = 1;
    private static final int CARD_TYPE_IMALL_EASY_CARD = 2;
    private static final int CARD_TYPE_IMALL_CREDIT_CARD = 3;
    public static final int CARD_TYPE_IKIDS = 4;

    /**
     * CARD_TYPE_IMALL has no case of its own and falls to default, so plain cards and any unmapped
     * type share the same image. Example: category "202" gives type 3, and case 3 returns the
     * credit-card drawable.
     */
    public int getBgImage() {
        int cardType = getCardType(getCard_category());

        switch (cardType) {
            case CARD_TYPE_IMALL_CREDIT_CARD:
                return R.drawable.imall_member_card_credit_card;
            case CARD_TYPE_IMALL_EASY_CARD:
                return R.drawable.imall_member_card_easy_card;
            case CARD_TYPE_IKIDS:
                return R.drawable.global_mall_member_card_ikids;
            default:
                return R.drawable.imall_member_card;
        }
    }

    /**
     * Null or empty input returns CARD_TYPE_IMALL before the switch, which matters because
     * switching on a null String throws NullPointerException. Any code other than "297", "202" or
     * "298" also gives CARD_TYPE_IMALL. The method reads only its argument, not the card_category
     * field.
     */
    public int getCardType(String card_category) {
        if (TextUtils.isEmpty(card_category)) {
            return CARD_TYPE_IMALL;
        } else {
            switch (card_category) {
                case "297":
                    return CARD_TYPE_IMALL_EASY_CARD;
                case "202":
                    return CARD_TYPE_IMALL_CREDIT_CARD;
                case "298":
                    return CARD_TYPE_IKIDS;
                default:
                    return CARD_TYPE_IMALL;
            }
        }
    }

    public String getCard_category() {
        return card_category;
    }

    public String getCard_nbr() {
        return card_nbr;
    }

    public String getCard_nbr_hide() {
        return card_nbr_hide;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getDefault_card() {
        return default_card == null ? "" : default_card;
    }

    public String getExp_date() {
        return exp_date == null ? "" : exp_date;
    }

    public String getEz_card() {
        return ez_card;
    }

    public String getIkids_exp_date() {
        return ikids_exp_date == null ? "" : ikids_exp_date;
    }

    /**
     * A null default_card becomes "" through getDefault_card, so a card with no flag counts as not
     * default; only the exact string "1" returns true.
     */
    public boolean isDefaultCard() {
        return TextUtils.equals(getDefault_card(), "1");
    }

    public void setCard_category(String card_category) {
        this.card_category = card_category;
    }

    public void setCard_nbr(String card_nbr) {
        this.card_nbr = card_nbr;
    }

    public void setExp_date(String exp_date) {
        this.exp_date = exp_date;
    }

    public void setIkids_exp_date(String ikids_exp_date) {
        this.ikids_exp_date = ikids_exp_date;
    }
}
