/*
 * Holds one wallet balance: a quantity and an end-of-expiry string, which the getter turns to ""
 * when null.
 */
package com.ixvovo.globalmall.model.member;

public class Balance {

    /**
     * As an int, this stays 0 unless a value is set.
     */
    private int wallet_qty;
    private String exp_date_end;

    public String getExp_date_end() {
        return null == exp_date_end ? "" : exp_date_end;
    }

    public int getWallet_qty() {
        return wallet_qty;
    }

    public void setExp_date_end(String exp_date_end) {
        this.exp_date_end = exp_date_end;
    }

    public void setWallet_qty(int wallet_qty) {
        this.wallet_qty = wallet_qty;
    }

}
