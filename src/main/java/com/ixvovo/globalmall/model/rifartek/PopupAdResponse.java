package com.ixvovo.globalmall.model.rifartek;

import U4.a_2;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PopupAdResponse extends RifartekResponse<List<PopupAdInfo>> {
    @Override
    public List<PopupAdInfo> getData() {
        Object data = getRespMsg();
        // Any Throwable during conversion returns a fresh empty list, so a bad payload looks like
        // no popups.
        try {
            Gson gson = new Gson();
            return gson.d(gson.i(data), new a_2<List<PopupAdInfo>>() {
            }.getType());
        }catch (Throwable e){
            return new ArrayList<>();
        }
    }
}
