package com.ixvovo.globalmall.model.member;

/**
 * Description   手動輸入條碼 Response
 */
public class InvoiceAddResponse extends MemberResponse {

}
