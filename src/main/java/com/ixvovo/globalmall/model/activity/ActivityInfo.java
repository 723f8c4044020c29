/*
 * Pairs a history record and a registration record, both of type MemberCourseInfo.
 */
package com.ixvovo.globalmall.model.activity;

import com.ixvovo.globalmall.model.rifartek.MemberCourseInfo;

public class ActivityInfo {

    private MemberCourseInfo historyInfo;

    private MemberCourseInfo registerInfo;

    public MemberCourseInfo getHistoryInfo() {
        // Both branches of the ternary give the field's own value, so this can return null and
        // callers must check for it. The same holds for getRegisterInfo.
        return historyInfo == null ? null : historyInfo;
    }

    public MemberCourseInfo getRegisterInfo() {
        return registerInfo == null ? null : registerInfo;
    }

    public void setHistoryInfo(MemberCourseInfo historyInfo) {
        this.historyInfo = historyInfo;
    }

    public void setRegisterInfo(MemberCourseInfo registerInfo) {
        this.registerInfo = registerInfo;
    }
}
