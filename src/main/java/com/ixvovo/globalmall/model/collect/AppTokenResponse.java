/*
 * Response whose result carries two header values, read from the JSON keys X-Authorization and
 * X-Client-Info; unlike most models here, its getters may return null.
 */
package com.ixvovo.globalmall.model.collect;

import com.google.gson.annotations.SerializedName;

public class AppTokenResponse extends CollectResponse<AppTokenResponse.Result> {
    public class Result {
        @SerializedName("X-Authorization")
        private String xAuthorization;
        @SerializedName("X-Client-Info")
        private String xClientInfo;

        public String getXAuthorization() {
            return xAuthorization;
        }

        public void setXAuthorization(String xAuthorization) {
            this.xAuthorization = xAuthorization;
        }

        public String getXClientInfo() {
            return xClientInfo;
        }

        public void setXClientInfo(String xClientInfo) {
            this.xClientInfo = xClientInfo;
        }
    }
}
