/*
 * Decodes the base response message into course order records through a Gson JSON round trip with
 * a TypeToken list type; an exception leaves an empty list.
 */
package com.ixvovo.globalmall.model.rifartek;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MemberCourseResponse extends RifartekResponse<List<MemberCourseInfo>> {

    @Override
    public List<MemberCourseInfo> getData() {
        Object o = getRespMsg();
        List<MemberCourseInfo> result = new ArrayList<>();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<MemberCourseInfo>>(){}.getType();
            result = (List<MemberCourseInfo>) gson.fromJson(gson.toJson(o), type);
        } catch (Throwable e) {
        }
        return result;
    }
}
