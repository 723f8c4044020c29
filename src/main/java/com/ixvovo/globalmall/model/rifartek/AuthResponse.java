/*
 * Reads the base response message as a String by round-tripping it through Gson; any conversion
 * failure is swallowed, and getData then returns null.
 */
package com.ixvovo.globalmall.model.rifartek;

import com.google.gson.Gson;

public class AuthResponse extends RifartekResponse<String> {

    @Override
    public String getData() {
        Object o = getRespMsg();
        String result = null;
        try {
            Gson gson = new Gson();
            result = (String) gson.fromJson(gson.toJson(o), String.class);
        } catch (Throwable e) {
        }
        return result;
    }
}
