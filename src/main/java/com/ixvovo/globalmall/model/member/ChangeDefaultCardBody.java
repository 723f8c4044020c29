/*
 * Request body for changing the main card, which carries the new card id and the user token.
 */
package com.ixvovo.globalmall.model.member;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public class ChangeDefaultCardBody extends MemberBaseBody {

    /**
     * This initializer runs on every construction, before the constructor body, and reads the
     * token saved in preferences at that moment. A body built before a token is saved keeps
     * whatever value was stored then.
     */
    private String user_token = PreferenceHelper.getUserToken(MyApplication.appContext);
    // 新的主要卡卡號
    private String card_id;

    public ChangeDefaultCardBody(String card_id) {
        this.card_id = card_id;
    }
}
