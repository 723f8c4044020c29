/*
 * Carries a store code that the constructor sets to an empty string; nothing here changes it.
 */
package com.ixvovo.globalmall.model.rifartek;

public class ShopBody {

    private String store_code;

    public ShopBody() {
        store_code = "";
    }
}
