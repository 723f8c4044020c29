/*
 * Wraps either a used-history entry or a transfer-history entry as an Object. It tags the entry
 * with a view type that tells which of the two kinds the Object holds.
 */
package com.ixvovo.globalmall.model.voucher;

public class VoucherHistoryData {
    public final static int VIEW_TYPE_USED_HISTORY = 10;
    public final static int VIEW_TYPE_TRANSFER_HISTORY = 11;

    private Object data;
    private int viewType;

    /**
     * The parameter type of each constructor fixes viewType: a VoucherUsedHistoryData gives 10 and
     * a VoucherTransferHistoryData gives 11.
     */
    public VoucherHistoryData(VoucherUsedHistoryData data) {
        this.viewType = VIEW_TYPE_USED_HISTORY;
        this.data = data;
    }

    public VoucherHistoryData(VoucherTransferHistoryData data) {
        this.viewType = VIEW_TYPE_TRANSFER_HISTORY;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * The setters change data and viewType independently, so a caller that replaces one must keep
     * the other consistent with it.
     */
    public void setData(Object data) {
        this.data = data;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public @interface VoucherHistoryViewType {
    }
}
