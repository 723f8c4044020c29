package com.ixvovo.globalmall.model.collect;

import annotation.ApiField;

/**
 * The token call returns the two header values, under the wire names X-Authorization and
 * X-Client-Info. These getters can return null, unlike most models here.
 */
public class AppTokenResponse extends CollectResponse<AppTokenResponse.Result> {
    public class Result {
        @ApiField("X-Authorization")
        private String xAuthorization;
        @ApiField("X-Client-Info")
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
