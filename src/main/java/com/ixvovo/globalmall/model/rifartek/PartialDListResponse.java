/*
 * Converts the untyped respMsg payload into a list of PartialDListInfo by turning it back into
 * JSON with Gson and reading it again.
 */
package com.ixvovo.globalmall.model.rifartek;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PartialDListResponse extends RifartekResponse<List<PartialDListInfo>> {
    @Override
    public List<PartialDListInfo> getData() {
        Object data = getRespMsg();
        try {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(data), new TypeToken<List<PartialDListInfo>>() {
            }.getType());
        }catch (Throwable e) {
            // A payload that cannot be read as that list gives an empty list.
            return new ArrayList<>();
        }
    }
}
