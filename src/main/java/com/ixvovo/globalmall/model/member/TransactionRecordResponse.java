/*
 * Server reply to a transaction record query: the account it covers and its list of Transaction
 * entries.
 */
package com.ixvovo.globalmall.model.member;

import java.util.ArrayList;

public class TransactionRecordResponse extends MemberResponse {
    private String account_type;
    private String account_id;
    private ArrayList<Transaction> trans;

    public String getAccount_id() {
        return account_id == null ? "" : account_id;
    }

    public String getAccount_type() {
        return account_type == null ? "" : account_type;
    }

    /**
     * Returns a fresh empty list when none was sent, so callers can iterate without a null check.
     */
    public ArrayList<Transaction> getTrans() {
        return trans == null ? new ArrayList<>() : trans;
    }
}
