/*
 * Gson type token capturing List<ManualExchangeInfo>, so deserialisation yields typed elements
 * rather than generic maps.
 */
package com.ixvovo.globalmall.exchange;

import com.ixvovo.globalmall.model.velderel.ManualExchangeInfo;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ManualExchangeInfoListTypeToken extends TypeToken<List<ManualExchangeInfo>> {
    public ManualExchangeInfoListTypeToken() {}
}
