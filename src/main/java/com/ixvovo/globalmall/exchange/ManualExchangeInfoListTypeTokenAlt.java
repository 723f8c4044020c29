package com.ixvovo.globalmall.exchange;

import com.ixvovo.globalmall.model.velderel.ManualExchangeInfo;

import java.util.List;

import types.TypeCapture;

/**
 * Same captured type as ManualExchangeInfoListTypeToken; ExchangeFragment uses this one for Gson.
 */
class ManualExchangeInfoListTypeTokenAlt extends TypeCapture<List<ManualExchangeInfo>> {
    public ManualExchangeInfoListTypeTokenAlt() {}
}
