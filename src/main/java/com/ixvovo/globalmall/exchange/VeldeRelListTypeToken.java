package com.ixvovo.globalmall.exchange;

import com.ixvovo.globalmall.model.velderel.VeldeRelInfo;

import java.util.List;

/**
 * Captures List<VeldeRelInfo> so getType() gives Gson the element type for parsing.
 */
class VeldeRelListTypeToken extends com.google.gson.reflect.TypeToken<List<VeldeRelInfo>> {
    public VeldeRelListTypeToken() {}
}
