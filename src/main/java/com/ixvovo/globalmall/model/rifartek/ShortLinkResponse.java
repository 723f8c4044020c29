/*
 * Converts respMsg into a list of ShopLinkInfo by writing it to JSON with Gson and parsing it back
 * with a TypeToken.
 */
package com.ixvovo.globalmall.model.rifartek;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ShortLinkResponse extends RifartekResponse<List<ShopLinkInfo>> {
    @Override
    public List<ShopLinkInfo> getData() {
        Object data = getRespMsg();
        try {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(data), new TypeToken<List<ShopLinkInfo>>() {
            }.getType());
        }catch (Throwable e){
            // Any conversion failure gives an empty list rather than an exception.
            return new ArrayList<>();
        }
    }
}
