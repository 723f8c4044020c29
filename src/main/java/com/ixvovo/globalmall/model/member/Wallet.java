/*
 * One wallet with its balance amount, face value and a list of Balance entries, exposed through
 * getters and setters. String getters turn unset fields into "" and getBalance turns an unset list
 * into a new empty list, so display code needs no null checks. The int fields read 0 when absent.
 */
package com.ixvovo.globalmall.model.member;

import java.util.ArrayList;

public class Wallet {
    private String wallet_id;
    private String wallet_type;
    private String wallet_name;
    private int wallet_amt; //錢包餘額
    private int face_value; // 面額(ex:公版點數)
    private ArrayList<Balance> balance;

    /**
     * The empty list is created fresh on each call, so adding to it does not change the wallet.
     */
    public ArrayList<Balance> getBalance() {
        return balance == null ? new ArrayList<>() : balance;
    }

    public void setFace_value(int face_value) {
        this.face_value = face_value;
    }

    public int getFace_value() {
        return face_value;
    }

    public void setWallet_amt(int wallet_amt) {
        this.wallet_amt = wallet_amt;
    }

    public int getWallet_amt() {
        return wallet_amt;
    }

    public void setWallet_id(String wallet_id) {
        this.wallet_id = wallet_id;
    }

    public String getWallet_id() {
        return wallet_id == null ? "" : wallet_id;
    }

    public void setWallet_name(String wallet_name) {
        this.wallet_name = wallet_name;
    }

    public String getWallet_name() {
        return wallet_name == null ? "" : wallet_name;
    }

    public void setWallet_type(String wallet_type) {
        this.wallet_type = wallet_type;
    }

    public String getWallet_type() {
        return wallet_type == null ? "" : wallet_type;
    }

}
