/*
 * Request body carrying one store code, set only by the constructor.
 */
package com.ixvovo.globalmall.model.rifartek;

public class PageTagBody {
    private String store_code;

    public PageTagBody(String store_code) {
        this.store_code = store_code;
    }
}
