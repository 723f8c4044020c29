/*
 * A response whose results carry a list of CtbcCardBean; the getter returns the stored list, which
 * may be null.
 */
package com.ixvovo.globalmall.model.ctbc;

import java.util.List;

public class CtbcGetCardListResponse extends CtbcResponse<CtbcGetCardListResponse.Results> {
    public static class Results {
        private List<CtbcCardBean> cardList;

        public List<CtbcCardBean> getCardList() {
            return cardList;
        }
    }
}
