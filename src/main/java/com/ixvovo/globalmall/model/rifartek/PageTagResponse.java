/*
 * Decodes the base response message into page tag records by writing it to JSON with Gson and
 * reading it back as a TypeToken list; errors leave an empty list.
 */
package com.ixvovo.globalmall.model.rifartek;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PageTagResponse extends RifartekResponse<List<PageTagInfo>> {

    @Override
    public List<PageTagInfo> getData() {
        Object o = getRespMsg();
        List<PageTagInfo> result = new ArrayList<>();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<PageTagInfo>>(){}.getType();
            result = (List<PageTagInfo>) gson.fromJson(gson.toJson(o), type);
        } catch (Throwable e) {
        }
        return result;
    }
}
