/*
 * Request body carrying only a shop code, fixed when the object is constructed.
 */
package com.ixvovo.globalmall.model.ad;

public class GetBannerBody {

    private String shop_code;

    public GetBannerBody(String shop_code) {
        this.shop_code = shop_code;
    }
}
