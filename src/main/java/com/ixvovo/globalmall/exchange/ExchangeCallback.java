/*
 * Callback that receives a result string together with its request code.
 */
package com.ixvovo.globalmall.exchange;

public interface ExchangeCallback {

  void onResult(String result, int requestCode);
}
