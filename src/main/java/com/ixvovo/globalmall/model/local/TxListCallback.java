/*
 * Callback that receives a list of WalletCardInfo together with a success flag.
 */
package com.ixvovo.globalmall.model.local;

import com.ixvovo.globalmall.model.wallet.WalletCardInfo;

import java.util.List;

public interface TxListCallback {
    void cardList(List<WalletCardInfo> cards, boolean isSuccess);
}
