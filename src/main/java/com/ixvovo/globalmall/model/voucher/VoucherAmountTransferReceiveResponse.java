/*
 * Declares no fields; a receive reply is read only through MemberResponse.
 */
package com.ixvovo.globalmall.model.voucher;

import com.ixvovo.globalmall.model.member.MemberResponse;

public class VoucherAmountTransferReceiveResponse extends MemberResponse {
}
