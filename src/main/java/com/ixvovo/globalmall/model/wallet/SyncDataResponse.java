/*
 * Response for the sync call whose data carries the card list and a payload string.
 */
package com.ixvovo.globalmall.model.wallet;

import com.ixvovo.globalmall.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: SyncDataResponse
 */

public class SyncDataResponse extends BaseResponse<SyncDataResponse.Results> {

    @Override
    public boolean isEmpty() {
        // True when the base response is empty or no results object was parsed.
        return super.isEmpty()
                || getData() == null;
    }

    @Override
    public Results getData() {

        // Results is returned as is, so this can be null.
        return results;
    }

    public class Results {

        /**
         * 卡片列表
         */
        public List<CardInfo> cardList;

        public String payload;

        public List<CardInfo> getCardList() {
            // A missing card list gives a new empty list on each call, so additions to it are not
            // kept.
            return cardList != null ? cardList : new ArrayList<>();
        }

        public String getPayload() {

            // Null payload comes back as an empty string.
            return payload != null? payload : "";
        }
    }

}
