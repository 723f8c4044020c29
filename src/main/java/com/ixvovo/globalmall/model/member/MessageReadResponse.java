/*
 * OLResponse whose result type, Results, declares no fields.
 */
package com.ixvovo.globalmall.model.member;

import com.ixvovo.globalmall.model.ad.OLResponse;

public class MessageReadResponse extends OLResponse<MessageReadResponse.Results> {
    public class Results{

    }
}
