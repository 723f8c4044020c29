package com.ixvovo.globalmall.model.member;

/**
 * Request to transfer the account's vouchers to another member, who is found by email or by
 * mobile number; a contact field left unset is not sent.
 */
public class AccountVoucherTransferBody extends MemberBaseBody {
    private String user_token;
    private String email;
    private String mobile;

    public AccountVoucherTransferBody(String user_token) {
        this.user_token = user_token;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
