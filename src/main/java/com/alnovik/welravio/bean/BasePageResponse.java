package com.alnovik.welravio.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the tag cloud to a list call: one page of tags on success, or the error message.
 */
public class BasePageResponse {
    private String error;
    private Page success;

    /** The error message, null on success. */
    public String getError() {
        return error;
    }

    public Page getSuccess() {
        return success;
    }

    /** One page of a tag list. */
    public static class Page {
        private List<Visitor> results;

        /** Never null: a page without results gives an empty list. */
        public List<Visitor> getResults() {
            return results == null ? new ArrayList<>() : results;
        }
    }
}
