package com.ixvovo.globalmall.model.insider;

import R4.b_2;

/**
 * Until the setters run, identifiers stays null and the dates and limit stay 0.
 */
public class InsiderMessageCenterBody {

    private InsiderIdentifier identifiers;

    /**
     * No unit or start-before-end ordering is enforced here.
     */
    @b_2("start_date")
    private long startDate;

    @b_2("end_date")
    private long  endDate;

    private int limit;

    public long getEndDate() {
        return endDate;
    }

    public InsiderIdentifier getIdentifiers() {
        return identifiers;
    }

    public int getLimit() {
        return limit;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setIdentifiers(InsiderIdentifier identifiers) {
        this.identifiers = identifiers;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
}
