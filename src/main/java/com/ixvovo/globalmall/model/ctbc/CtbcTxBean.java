/*
 * Holds one transaction's sequence, amount, channel, store, pay result and time, all as strings
 * exposed only through getters.
 */
package com.ixvovo.globalmall.model.ctbc;

public class CtbcTxBean {
    private String tx_seq;
    private String tx_amt;
    private String channel_name;
    private String store_name;
    private String pay_service_result;
    private String trans_time;

    public String getChannel_name() {
        return channel_name;
    }

    public String getPay_service_result() {
        return pay_service_result;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getTrans_time() {
        return trans_time;
    }

    /**
     * The amount is kept as a string, so callers must parse it before doing any arithmetic.
     */
    public String getTx_amt() {
        return tx_amt;
    }

    public String getTx_seq() {
        return tx_seq;
    }
}
