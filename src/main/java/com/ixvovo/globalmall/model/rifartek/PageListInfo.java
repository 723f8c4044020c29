/*
 * Wrapper around the page entry list; its getter returns a new empty list when none was supplied.
 */
package com.ixvovo.globalmall.model.rifartek;

import java.util.ArrayList;
import java.util.List;

public class PageListInfo {
    private List<PageListListInfo> page_list;

    public List<PageListListInfo> getPage_list() {
        return page_list == null ? new ArrayList<>() : page_list;
    }
}
