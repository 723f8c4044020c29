/*
 * A generic response base holding results of type T and an Rcrm pair of result code and message.
 * getRc and getRm read through to that pair.
 */
package com.ixvovo.globalmall.model.ctbc;

import com.google.gson.Gson;

public class CtbcResponse<T> {
    public T results;
    public Rcrm rcrm;

    /**
     * Throws if rcrm is null, and getRm behaves the same way.
     */
    public String getRc() {
        return rcrm.getRc();
    }

    public T getResults() {
        return results;
    }

    /**
     * Serializes results back to JSON with a new Gson instance, or returns an empty string when
     * results is null.
     */
    public String getResultsText() {
        if (results != null) {
            Gson gson = new Gson();
            return gson.toJson(results);
        }
        return "";
    }

    public String getRm() {
        return rcrm.getRM();
    }

    public class Rcrm {
        private String RC;
        private String RM;

        public String getRc() {
            return RC;
        }

        public String getRM() {
            return RM;
        }

    }
}
