/*
 * Builds a credential request body whose client id and secret are read from app string resources
 * when the object is constructed.
 */
package com.ixvovo.globalmall.model.rifartek;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

public class AuthBody {
    private String client_id;
    private String client_secret;

    public AuthBody() {
        this.client_id = MyApplication.appContext.getString(R.string.common_rifartek_username);
        this.client_secret = MyApplication.appContext.getString(R.string.common_rifartek_password);
    }
}
