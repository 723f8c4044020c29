/*
 * Callback that adds or removes string codes and receives a list of WalletCardInfo entries.
 */
package com.ixvovo.globalmall.model.local;

import com.ixvovo.globalmall.model.wallet.WalletCardInfo;

import java.util.List;

public interface CardListCallback {
    void removeList(String code);
    void addList(String code);
    void cardList(List<WalletCardInfo> cards);
}
