/*
 * An abstract response base holding a code, a message and a typed data payload. The code and
 * message getters turn null into an empty string, while getResp_data may return null.
 */
package com.ixvovo.globalmall.model.ec;

public abstract class ECResponse<T> {
    private String resp_code;
    private String resp_msg;
    private T resp_data;

    public String getResp_code() {
        return resp_code == null ? "" : resp_code;
    }

    public T getResp_data() {
        return resp_data;
    }

    public String getResp_msg() {
        return resp_msg == null ? "" : resp_msg;
    }
}
