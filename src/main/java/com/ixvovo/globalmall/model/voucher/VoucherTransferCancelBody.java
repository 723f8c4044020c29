/*
 * Request body naming a transfer by its transfer_no together with the user token. Both values are
 * set only through the constructor.
 */
package com.ixvovo.globalmall.model.voucher;

import com.ixvovo.globalmall.model.member.MemberBaseBody;

public class VoucherTransferCancelBody extends MemberBaseBody {


    /**
     * user_token : <user_token>
     * transfer_no : TWM000000010
     */

    private String user_token;
    private String transfer_no;

    public VoucherTransferCancelBody(String user_token, String transfer_no) {
        this.user_token = user_token;
        this.transfer_no = transfer_no;
    }
}
