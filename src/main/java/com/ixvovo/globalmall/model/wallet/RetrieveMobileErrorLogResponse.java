/*
 * Response type for the error log call; its Results has no fields, so only the base response state
 * carries information.
 */
package com.ixvovo.globalmall.model.wallet;

import com.ixvovo.globalmall.model.BaseResponse;

public class RetrieveMobileErrorLogResponse extends BaseResponse<RetrieveMobileErrorLogResponse.Results> {

    public class Results {
    }


}
