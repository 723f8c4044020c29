/*
 * Callback that adds or removes string codes and receives a list of WalletTxnHistoryListData
 * entries.
 */
package com.ixvovo.globalmall.model.local;

import com.ixvovo.globalmall.model.wallet.WalletTxnHistoryListData;

import java.util.List;

public interface CardHistoryListCallback {
    void removeList(String code);
    void addList(String code);
    void cardList(List<WalletTxnHistoryListData> cards);
}
