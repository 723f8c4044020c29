/*
 * Captures the generic type List<InsiderMessage> so Gson can decode a JSON array into it.
 */
package com.ixvovo.globalmall.insider;

import com.google.gson.reflect.TypeToken;
import com.ixvovo.globalmall.insider.pojo.InsiderMessage;

import java.util.List;

class InsiderMessageListType extends TypeToken<List<InsiderMessage>> {

    public InsiderMessageListType() {
    }
}
