/*
 * Abstract base for API responses. It holds an access token, an expiry, a response code, an error
 * message and an untyped respMsg payload, and each subclass's getData converts that payload into
 * its own type.
 */
package com.ixvovo.globalmall.model.rifartek;

public abstract class RifartekResponse<T> {
    private String access_token;
    private String respCode;
    private Object respMsg;

    private int expire_in;
    private String errMsg;

    public String getAccess_token() {
        return access_token == null ? "" : access_token;
    }

    /**
     * Unlike getAccess_token, this and getMsg can return null.
     */
    public String getCode() {
        return respCode;
    }

    public int getExpire_in() {
        return expire_in;
    }

    public String getMsg() {
        return errMsg;
    }

    public Object getRespMsg() {
        return respMsg;
    }

    // RespMsg Result Check
    public boolean isEmpty() {
        return respMsg == null;
    }

    public abstract T getData();
}
