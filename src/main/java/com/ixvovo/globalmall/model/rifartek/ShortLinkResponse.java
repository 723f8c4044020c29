package com.ixvovo.globalmall.model.rifartek;

import U4.a_2;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The payload is parsed as a list of ShopLinkInfo. Any conversion failure returns a fresh empty
 * list.
 */
public class ShortLinkResponse extends RifartekResponse<List<ShopLinkInfo>> {
    @Override
    public List<ShopLinkInfo> getData() {
        Object data = getRespMsg();
        try {
            Gson gson = new Gson();
            return gson.d(gson.i(data), new a_2<List<ShopLinkInfo>>() {
            }.getType());
        }catch (Throwable e){
            return new ArrayList<>();
        }
    }
}
