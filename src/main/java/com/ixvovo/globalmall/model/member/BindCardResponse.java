package com.ixvovo.globalmall.model.member;

/**
 * Reply to card binding, with nothing beyond MemberResponse.
 */
public class BindCardResponse extends MemberResponse {

}
