package com.ixvovo.globalmall.exchange;

import com.annimon.stream.function.Function;
import com.ixvovo.globalmall.model.reservation.ReserveStoreListData;
import com.ixvovo.globalmall.model.reservation.WaitingData;

/**
 * Maps the rows of a list answer for the screen that asked, chosen by kind; owner is the callback
 * that asked. Kind 7: a branch of the waiting store list becomes the WaitingData row that the
 * waiting queue shows (company and branch ids, names and the brand image); the queue figures
 * stay unset until the branch's waiting info arrives.
 */
public final class IndexedMapper implements Function {
    public final int kind;
    public final Object owner;

    public IndexedMapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object value) {
        ReserveStoreListData branch = (ReserveStoreListData) value;
        WaitingData row = new WaitingData();
        row.setCompanyId(branch.getCompanyId());
        row.setBranchId(branch.getBranchId());
        row.setCompanyName(branch.getBrandName());
        row.setBranchName(branch.getStoreName());
        row.setCompanyImageUrl(branch.getBrandImageUrl());
        return row;
    }
}
