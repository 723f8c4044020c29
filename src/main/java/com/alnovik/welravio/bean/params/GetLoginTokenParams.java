/*
 * Immutable parameter bean whose three strings Gson serializes as app_id, api_key and app_name;
 * the constructor takes them in that same order.
 */
package com.alnovik.welravio.bean.params;

import com.google.gson.annotations.SerializedName;

public final class GetLoginTokenParams extends BaseParams {
    @SerializedName("app_id")
    private final String appId;
    @SerializedName("api_key")
    private final String apiKey;
    @SerializedName("app_name")
    private final String appName;

    /**
     * Arguments are stored as given; a null field is left out of the JSON, since Gson skips nulls
     * by default.
     */
    public GetLoginTokenParams(String appId, String apiKey, String appName) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.appName = appName;
    }

    public final String getApiKey() {
        return apiKey;
    }

    public final String getAppId() {
        return appId;
    }

    public final String getAppName() {
        return appName;
    }
}
