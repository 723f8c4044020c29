/*
 * An OLResponse whose Results class has no fields, so any usable content lies in the OLResponse
 * base.
 */
package com.ixvovo.globalmall.model.firebase;

import com.ixvovo.globalmall.model.ad.OLResponse;

public class BindFavouriteShopCodeResponse extends OLResponse<BindFavouriteShopCodeResponse.Results> {
    public BindFavouriteShopCodeResponse() {
    }

    public class Results {

    }
}
