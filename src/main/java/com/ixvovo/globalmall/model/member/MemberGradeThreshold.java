/*
 * Holds the next grade name and two amounts; getNext_grade returns "" for null, while the int
 * amounts read as 0 when unset.
 */
package com.ixvovo.globalmall.model.member;

public class MemberGradeThreshold {

    private String next_grade;
    private int upgrade_amt;
    private int upgrade_gap_amt;

    public String getNext_grade() {
        return next_grade == null ? "" : next_grade;
    }

    public int getUpgrade_amt() {
        return upgrade_amt;
    }

    public int getUpgrade_gap_amt() {
        return upgrade_gap_amt;
    }
}
