/*
 * Request body for querying transaction records by date range, card number, transaction types and
 * wallet types; it has setters only.
 */
package com.ixvovo.globalmall.model.member;

import java.util.ArrayList;
import java.util.List;

public class TransactionRecordBody extends MemberBaseBody {

    private String trans_date_start;
    private String trans_date_end;
    private String card_nbr;
    //708070: 店家支付
    //727080: 店家Void
    //EC0001: 網購支付
    //EC9001: 網購Void
    private List<String> trans_type;
    private List<String> wallet_type_list;

    public void setCard_nbr(String card_nbr) {
        this.card_nbr = card_nbr;
    }

    /**
     * Replaces trans_type with a new list of all four TransTypeEnum codes. This and setTrans_type
     * overwrite each other, so whichever is called later wins.
     */
    public void setTransType() {
        trans_type = new ArrayList<>();
        trans_type.add(TransTypeEnum.TRANS_TYPE_SALES);
        trans_type.add(TransTypeEnum.TRANS_TYPE_REFUND);
        trans_type.add(TransTypeEnum.TRANS_TYPE_EC_SALES);
        trans_type.add(TransTypeEnum.TRANS_TYPE_EC_REFUND);
    }

    public void setTrans_date_end(String trans_date_end) {
        this.trans_date_end = trans_date_end;
    }

    public void setTrans_date_start(String trans_date_start) {
        this.trans_date_start = trans_date_start;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it are still seen
     * here.
     */
    public void setTrans_type(List<String> trans_type) {
        this.trans_type = trans_type;
    }

    public void setWallet_type_list(List<String> wallet_type_list) {
        this.wallet_type_list = wallet_type_list;
    }


}
