/*
 * Holds the member token, read from stored preferences when constructed, as the credential nested
 * in several request bodies.
 */
package com.ixvovo.globalmall.model.ctbc;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public class CredentialBody {
    private String member_token;

    public CredentialBody() {
        member_token = PreferenceHelper.getUserToken(MyApplication.appContext);
    }
}
