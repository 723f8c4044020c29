package com.ixvovo.globalmall.model.rifartek;

import U4.a_2;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BannerResponse extends RifartekResponse<List<BannerInfo>> {

    @Override
    public List<BannerInfo> getData() {
        Object o = getRespMsg();
        // If decoding throws, this empty list is returned, so a failure looks the same as an empty
        // result.
        List<BannerInfo> result = new ArrayList<>();
        try {
            Gson gson = new Gson();
            Type type = new a_2<List<BannerInfo>>(){}.getType();
            result = (List<BannerInfo>) gson.d(gson.i(o), type);
        } catch (Throwable e) {
        }
        return result;
    }
}
