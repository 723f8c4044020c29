/*
 * Converts the untyped respMsg payload into a list of ShopInfo by writing it out as JSON with Gson
 * and reading it back.
 */
package com.ixvovo.globalmall.model.rifartek;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ShopResponse extends RifartekResponse<List<ShopInfo>> {
    @Override
    public List<ShopInfo> getData() {
        Object data = getRespMsg();
        try {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(data), new TypeToken<List<ShopInfo>>() {
            }.getType());
        }catch (Throwable e){
            // A payload that cannot be read as that list gives an empty list.
            return new ArrayList<>();
        }
    }
}
