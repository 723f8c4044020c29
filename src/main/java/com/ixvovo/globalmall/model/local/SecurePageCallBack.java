/*
 * Single-method callback that reports a boolean success result.
 */
package com.ixvovo.globalmall.model.local;

public interface SecurePageCallBack {
    void isSuccess(boolean success);
}
