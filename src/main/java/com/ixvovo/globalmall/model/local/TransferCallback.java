/*
 * Generic single-method callback that passes one value of type T.
 */
package com.ixvovo.globalmall.model.local;

public interface TransferCallback<T> {
    void onTransfer(T data);
}
