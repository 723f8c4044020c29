/*
 * Request body carrying one store code, fixed at construction since no setter exists.
 */
package com.ixvovo.globalmall.model.rifartek;

public class BannerBody {
    private String store_code;

    public BannerBody(String store_code) {
        this.store_code = store_code;
    }
}
