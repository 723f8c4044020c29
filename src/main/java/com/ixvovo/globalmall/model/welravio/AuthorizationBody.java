package com.ixvovo.globalmall.model.welravio;

/**
 * Content of the signed Authorization header: the request time and the HMAC signature over the
 * request's query. It is sent as Base64 of its JSON form.
 */
public class AuthorizationBody {
    private String timestamp;
    private String signature;

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
