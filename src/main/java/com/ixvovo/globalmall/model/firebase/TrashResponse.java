/*
 * An OLResponse with an empty Results class, so it adds no fields beyond the base.
 */
package com.ixvovo.globalmall.model.firebase;

import com.ixvovo.globalmall.model.ad.OLResponse;

public class TrashResponse extends OLResponse<TrashResponse.Results> {
    public TrashResponse() {
    }

    public class Results {
    }
}
