package com.ixvovo.globalmall.model.rifartek;

import U4.a_2;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FoodListResponse extends RifartekResponse<List<FoodListInfo>> {

    @Override
    public List<FoodListInfo> getData() {
        Object o = getRespMsg();
        // If decoding throws, this empty list is returned, so a failure cannot be told apart from
        // an empty result.
        List<FoodListInfo> result = new ArrayList<>();
        try {
            Gson gson = new Gson();
            Type type = new a_2<List<FoodListInfo>>(){}.getType();
            result = (List<FoodListInfo>) gson.d(gson.i(o), type);
        } catch (Throwable e) {
        }
        return result;
    }
}
