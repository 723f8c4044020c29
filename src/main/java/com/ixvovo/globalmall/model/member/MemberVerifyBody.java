/*
 * Request body carrying an ID number and a check code, set only through the constructor.
 */
package com.ixvovo.globalmall.model.member;

public class MemberVerifyBody extends MemberBaseBody {

    private String id_nbr;
    private String check_code;

    public MemberVerifyBody(String id_nbr, String check_code){
        this.id_nbr = id_nbr;
        this.check_code = check_code;
    }
}
