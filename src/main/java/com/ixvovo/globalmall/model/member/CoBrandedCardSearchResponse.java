/*
 * Response for the co-branded card query, exposing the returned card list.
 */
package com.ixvovo.globalmall.model.member;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 同店聯名卡查詢 Response
 */
public class CoBrandedCardSearchResponse extends MemberResponse {
    /**
     * 聯名卡資訊
     */
    private List<CoBrandedCard> card_list;

    /**
     * Returns a new empty list when the field is unset, so callers can loop without a null check;
     * items added to that list are not kept.
     */
    public List<CoBrandedCard> getCard_list() {
        return card_list == null ? new ArrayList<>() : card_list;
    }

    public void setCard_list(List<CoBrandedCard> card_list) {
        this.card_list = card_list;
    }
}
