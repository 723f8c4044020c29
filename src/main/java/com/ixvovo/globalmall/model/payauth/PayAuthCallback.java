/*
 * A callback with a single onSuccess method and no failure method, so a lambda can implement it.
 */
package com.ixvovo.globalmall.model.payauth;

public interface PayAuthCallback {

    void onSuccess();

}
