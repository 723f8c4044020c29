/*
 * Wraps a list of HomeButtonInfo, set at construction or through the setter, and its getter never
 * returns null.
 */
package com.ixvovo.globalmall.model.home;

import java.util.ArrayList;
import java.util.List;

public class HomeButtonPage {

    private List<HomeButtonInfo> list;


    public HomeButtonPage(List<HomeButtonInfo> list){
        this.list = list;
    }

    public List<HomeButtonInfo> getList() {
        // When the list is null, a fresh empty list is returned each time, so adding to it does
        // not change the stored field.
        if(this.list == null){
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<HomeButtonInfo> list) {
        this.list = list;
    }
}
