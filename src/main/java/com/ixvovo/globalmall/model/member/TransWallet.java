/*
 * Plain record of one wallet entry within a transaction, with a getter and setter for each field.
 * String getters return "" for unset fields, so callers can display or compare them directly.
 * wallet_qty is an int and reads 0 when never set. No method here depends on another or on call
 * order.
 */
package com.ixvovo.globalmall.model.member;

public class TransWallet {
    private String wallet_id;
    private String wallet_name;
    private String wallet_type;
    /**
     * Primitive int, so a missing value reads as 0 rather than null.
     */
    private int wallet_qty;
    /**
     * The expiry range is kept as two raw strings; nothing here parses them or checks that start
     * comes before end.
     */
    private String exp_date_start;
    private String exp_date_end;
    private String sign;
    private String account_id;
    private String account_type;

    public String getAccount_id() {
        return account_id == null ? "" : account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getAccount_type() {
        return account_type == null ? "" : account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getExp_date_end() {
        return exp_date_end == null ? "" : exp_date_end;
    }

    public void setExp_date_end(String exp_date_end) {
        this.exp_date_end = exp_date_end;
    }

    public String getExp_date_start() {
        return exp_date_start == null ? "" : exp_date_start;
    }

    public void setExp_date_start(String exp_date_start) {
        this.exp_date_start = exp_date_start;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getWallet_id() {
        return wallet_id == null ? "" : wallet_id;
    }

    public void setWallet_id(String wallet_id) {
        this.wallet_id = wallet_id;
    }

    public String getWallet_name() {
        return wallet_name == null ? "" : wallet_name;
    }

    public void setWallet_name(String wallet_name) {
        this.wallet_name = wallet_name;
    }

    public int getWallet_qty() {
        return wallet_qty;
    }

    public void setWallet_qty(int wallet_qty) {
        this.wallet_qty = wallet_qty;
    }

    public String getWallet_type() {
        return wallet_type == null ? "" : wallet_type;
    }

    public void setWallet_type(String wallet_type) {
        this.wallet_type = wallet_type;
    }
}
