/*
 * Reply to a voucher transfer, adding nothing beyond MemberResponse's inherited fields.
 */
package com.ixvovo.globalmall.model.member;

public class AccountVoucherTransferResponse extends MemberResponse {

}
