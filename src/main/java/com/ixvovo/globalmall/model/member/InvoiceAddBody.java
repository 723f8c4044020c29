/*
 * Request body for manually entering a barcode: the member token comes from the constructor, while
 * the barcode and random code are set afterwards through setters.
 */
package com.ixvovo.globalmall.model.member;

/**
 * Description   手動輸入條碼 Request
 */
public class InvoiceAddBody extends MemberBaseBody {
    /**
     * 會員Token
     */
    private String user_token;
    /**
     * 條碼
     */
    private String invoice_barcode;
    /**
     * 隨機碼
     */
    private String random_code;

    /**
     * Only the token is set here; unless the setters are called, the barcode and random code stay
     * null in the body.
     */
    public InvoiceAddBody(String user_token){
        this.user_token = user_token;
    }

    public String getInvoice_barcode() {
        return invoice_barcode == null ? "" : invoice_barcode;
    }

    public String getRandom_code() {
        return random_code == null ? "" : random_code;
    }

    public void setInvoice_barcode(String invoice_barcode) {
        this.invoice_barcode = invoice_barcode;
    }

    public void setRandom_code(String random_code) {
        this.random_code = random_code;
    }
}
