package com.ixvovo.globalmall.model.voucher;

import com.ixvovo.globalmall.model.member.MemberResponse;

/**
 * Response : 商品券贈與-接收
 */
public class VoucherTransferReceiveResponse extends MemberResponse {
}
