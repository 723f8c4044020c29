/*
 * Request body for point device verification, sending a member barcode number and a check code
 * with the shared MemberBaseBody fields.
 */
package com.ixvovo.globalmall.model.member;

/**
 * Description 點數設備驗證 Request
 */
public class DeviceAuthBody extends MemberBaseBody {
    /**
     * 會員條碼號碼
     */
    private String id_nbr;
    /**
     * 檢查碼
     */
    private String check_code;

    public DeviceAuthBody(String id_nbr, String check_code) {
        this.id_nbr = id_nbr;
        this.check_code = check_code;
    }
}
