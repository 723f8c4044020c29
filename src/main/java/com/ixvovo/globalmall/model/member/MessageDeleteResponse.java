/*
 * OLResponse whose result type, Results, declares no fields.
 */
package com.ixvovo.globalmall.model.member;

import com.ixvovo.globalmall.model.ad.OLResponse;

public class MessageDeleteResponse extends OLResponse<MessageDeleteResponse.Results>{
    public class Results{

    }
}
