/*
 * Decodes the base response message into a list of banner records by encoding it back to JSON with
 * Gson and parsing that text against a generic list type.
 */
package com.ixvovo.globalmall.model.rifartek;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BannerResponse extends RifartekResponse<List<BannerInfo>> {

    @Override
    public List<BannerInfo> getData() {
        Object o = getRespMsg();
        // Any exception leaves this empty list as the result.
        List<BannerInfo> result = new ArrayList<>();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<BannerInfo>>(){}.getType();
            result = (List<BannerInfo>) gson.fromJson(gson.toJson(o), type);
        } catch (Throwable e) {
        }
        return result;
    }
}
