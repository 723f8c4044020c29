/*
 * An OLResponse with an empty Results class, the same shape as BindFavouriteShopCodeResponse.
 */
package com.ixvovo.globalmall.model.firebase;

import com.ixvovo.globalmall.model.ad.OLResponse;

public class UnBindFavouriteShopCodeResponse extends OLResponse<UnBindFavouriteShopCodeResponse.Results> {
    public UnBindFavouriteShopCodeResponse() {
    }

    public class Results {

    }
}
