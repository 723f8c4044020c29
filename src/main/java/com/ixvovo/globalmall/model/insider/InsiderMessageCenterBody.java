/*
 * Request body that Gson serializes as an InsiderIdentifier under "identifiers", two long values
 * under "start_date" and "end_date", and an int "limit". Fields left unset default to zero, and
 * identifiers stays null.
 */
package com.ixvovo.globalmall.model.insider;

import com.google.gson.annotations.SerializedName;

public class InsiderMessageCenterBody {

    private InsiderIdentifier identifiers;

    /**
     * The JSON keys use snake_case while the fields use camelCase, so these annotations must stay
     * in step with the wire names.
     */
    @SerializedName("start_date")
    private long startDate;

    @SerializedName("end_date")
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
