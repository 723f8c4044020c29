/*
 * Holds a company id and name with its branch records; getters return "" or a new empty list in
 * place of null, and no setter assigns the fields.
 */
package com.ixvovo.globalmall.model.reservation;

import java.util.ArrayList;
import java.util.List;

public class ReserveStoreListResponse {
    private String id;
    private String name;
    private List<ReserveStoreBean> branches;

    public List<ReserveStoreBean> getBranches() {
        return branches == null ? new ArrayList<>() : branches;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
