/*
 * Captures the generic type List<String> so Gson can decode stored string lists.
 */
package com.ixvovo.globalmall.utils;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken() {}
}
