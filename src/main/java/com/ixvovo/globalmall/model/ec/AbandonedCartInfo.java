/*
 * Wraps a list of cart items; getItems never returns null and substitutes a new empty list
 * instead.
 */
package com.ixvovo.globalmall.model.ec;

import java.util.ArrayList;
import java.util.List;

public class AbandonedCartInfo {
    private List<AbandonedCartItem> items;

    public List<AbandonedCartItem> getItems() {
        return items == null ? new ArrayList<>() : items;
    }
}
