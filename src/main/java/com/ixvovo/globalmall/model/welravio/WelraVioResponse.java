/*
 * An abstract response base with public status and message fields; getMsg and getStatus return
 * them unchanged, including null.
 */
package com.ixvovo.globalmall.model.welravio;

public abstract class WelraVioResponse {
    public String status;
    public String message;

    public String getMsg() {
        return this.message;
    }

    public String getStatus() {
        return this.status;
    }
}
