package com.ixvovo.globalmall.exchange;

import com.ixvovo.globalmall.model.velderel.VeldeRelInfo;

import java.util.List;

/**
 * Captures List<VeldeRelInfo> so getType() gives Gson the element type for parsing.
 */
class VeldeRelListTypeToken extends U4.a_2<List<VeldeRelInfo>> {
    public VeldeRelListTypeToken() {}
}
