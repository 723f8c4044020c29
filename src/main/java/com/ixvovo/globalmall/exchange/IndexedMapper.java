package com.ixvovo.globalmall.exchange;

import com.annimon.stream.function.Function;
import com.ixvovo.globalmall.model.reservation.ReserveStoreBean;
import com.ixvovo.globalmall.model.reservation.WaitingData;
import com.ixvovo.globalmall.model.reservation.WaitingInfoBean;

/**
 * Maps the rows of a list answer for the screen that asked, chosen by kind; owner is the callback
 * that asked. Kind 7: a branch of the waiting store list (the booking server's ReserveStoreBean)
 * becomes the WaitingData row that the waiting queue shows: company and branch ids, names, phone
 * and brand image, opening times, and the queue's status, length and estimated minutes.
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
        ReserveStoreBean branch = (ReserveStoreBean) value;
        WaitingInfoBean queue = branch.getWaitingInfo();
        WaitingData row = new WaitingData();
        row.setCompanyId(branch.getCompanyId());
        row.setBranchId(branch.getId());
        row.setCompanyName(branch.getCompany().getName());
        row.setBranchName(branch.getName());
        row.setBranchPhoneNumber(branch.getPhoneNumber());
        row.setCompanyImageUrl(branch.getCompany().getLogo());
        row.setOpeningTimesBeans(branch.getOpeningTimes());
        row.setStatus(queue.getStatus());
        row.setWaitingCount(queue.getWaitingCount());
        row.setEstimatedWaitingMinutes(queue.getEstimatedWaitingMinutes());
        return row;
    }
}
