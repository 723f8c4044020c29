package com.ixvovo.globalmall.exchange;

import com.ixvovo.globalmall.model.velderel.VeldeRelInfo;

import java.util.List;

/**
 * Fixes List<VeldeRelInfo> as the superclass type argument, so it can be read at runtime.
 */
class VeldeRelListToken extends com.google.gson.reflect.TypeToken<List<VeldeRelInfo>> {
    public VeldeRelListToken() {}
}
