/*
 * Deposit reply that adds no fields of its own to MemberResponse.
 */
package com.ixvovo.globalmall.model.voucher;

import com.ixvovo.globalmall.model.member.MemberResponse;

public class VoucherCardDepositResponse extends MemberResponse {

}
