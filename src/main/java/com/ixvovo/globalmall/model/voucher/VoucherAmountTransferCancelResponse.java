/*
 * Declares no fields; a cancel reply is read only through what MemberResponse defines.
 */
package com.ixvovo.globalmall.model.voucher;

import com.ixvovo.globalmall.model.member.MemberResponse;

public class VoucherAmountTransferCancelResponse extends MemberResponse {
}
