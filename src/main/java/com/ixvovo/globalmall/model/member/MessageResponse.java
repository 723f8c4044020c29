/*
 * OLResponse whose result payload is a list of Message records.
 */
package com.ixvovo.globalmall.model.member;

import com.ixvovo.globalmall.model.ad.OLResponse;

import java.util.List;

public class MessageResponse extends OLResponse<List<Message>> {
}
