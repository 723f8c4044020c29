/*
 * Request body for a balance search: an account id, an account type and a list of wallet types to
 * query. Unlike the response classes, its getters return the fields as stored, so unset values
 * come back null.
 */
package com.ixvovo.globalmall.model.member;

import java.util.List;

public class BalanceSearchBody extends MemberBaseBody {

    private String account_id;
    private String account_type;
    /**
     * The list is kept by reference, so a caller changing it after setWallet_type_list changes the
     * body that is sent.
     */
    private List<String> wallet_type_list;

    public String getAccount_id() {
        return account_id;
    }

    public String getAccount_type() {
        return account_type;
    }

    public List<String> getWallet_type_list() {
        return wallet_type_list;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setWallet_type_list(List<String> wallet_type_list) {
        this.wallet_type_list = wallet_type_list;
    }

}
