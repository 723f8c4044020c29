/*
 * Read-only schedule name and type, and each getter returns null while its field is unset.
 */
package com.ixvovo.globalmall.model;

public class ScheduleList {
    private String schedule_name;

    private String schedule_type;

    public String getSchedule_name() {
        return schedule_name;
    }

    public String getSchedule_type() {
        return schedule_type;
    }
}
