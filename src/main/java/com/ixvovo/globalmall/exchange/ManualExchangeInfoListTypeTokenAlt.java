/*
 * Captures the same List<ManualExchangeInfo> type; ExchangeFragment uses this one to decode its
 * argument list.
 */
package com.ixvovo.globalmall.exchange;

import com.ixvovo.globalmall.model.velderel.ManualExchangeInfo;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ManualExchangeInfoListTypeTokenAlt extends TypeToken<List<ManualExchangeInfo>> {
    public ManualExchangeInfoListTypeTokenAlt() {}
}
