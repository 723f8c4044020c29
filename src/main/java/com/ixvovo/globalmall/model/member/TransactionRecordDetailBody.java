/*
 * Request body asking for one transaction's details by its rrn, which is set once in the
 * constructor.
 */
package com.ixvovo.globalmall.model.member;

public class TransactionRecordDetailBody extends MemberBaseBody {
    private String rrn;

    public TransactionRecordDetailBody(String rrn) {
        this.rrn = rrn;
    }
}
