/*
 * Wraps the stored user token so that request bodies send it as member_token.
 */
package com.ixvovo.globalmall.model.wallet;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.utils.PreferenceHelper;

/**
 * Description: Credential
 */

public class Credential {

    private String member_token;

    public Credential() {
        // The token is read once, when the object is created, so later token changes do not reach
        // an existing credential.
        member_token = PreferenceHelper.getUserToken(MyApplication.appContext);
    }

}
