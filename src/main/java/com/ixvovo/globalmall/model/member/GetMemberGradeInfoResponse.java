/*
 * Response for the member star-level query: grade name, grade start and close dates, grade
 * thresholds and an accumulated amount. String and list getters replace null with "" or a new
 * empty list. getMemberLevelMsg builds a localized message by reformatting both dates and choosing
 * a string resource by the grade name.
 */
package com.ixvovo.globalmall.model.member;

import com.google.gson.annotations.SerializedName;

import app.ui3.AppUtils;

import android.content.Context;

import com.ixvovo.globalmall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 取得會員星級狀態 Response
 */
public class GetMemberGradeInfoResponse extends MemberResponse {
    @SerializedName("member_grade")
    private String memberGrade;
    @SerializedName("grade_start_date")
    private String gradeStartDate;
    @SerializedName("grade_close_date")
    private String gradeCloseDate;
    @SerializedName("member_grade_threshold")
    private List<MemberGradeThreshold> memberGradeThreshold;

    /**
     * Primitive int, so a missing sum_amt reads as 0.
     */
    @SerializedName("sum_amt")
    private int sumAmt;

    public String getMemberGrade() {
        return memberGrade == null ? "" : memberGrade;
    }

    public String getGradeStartDate() {
        return gradeStartDate == null ? "" : gradeStartDate;
    }

    public String getGradeCloseDate() {
        return gradeCloseDate == null ? "" : gradeCloseDate;
    }

    public List<MemberGradeThreshold> getMemberGradeThreshold() {
        return memberGradeThreshold == null ? new ArrayList<>() : memberGradeThreshold;
    }

    public int getSumAmt() {
        return sumAmt;
    }

    public void setMemberGrade(String memberGrade) {
        this.memberGrade = memberGrade;
    }

    public void setGradeStartDate(String gradeStartDate) {
        this.gradeStartDate = gradeStartDate;
    }

    public void setGradeCloseDate(String gradeCloseDate) {
        this.gradeCloseDate = gradeCloseDate;
    }

    public void setMemberGradeThreshold(List<MemberGradeThreshold> memberGradeThreshold) {
        this.memberGradeThreshold = memberGradeThreshold;
    }

    public void setSumAmt(int sumAmt) {
        this.sumAmt = sumAmt;
    }

    /**
     * Uses the Context only to load string resources; the two dates fill the resource's two format
     * arguments, start date first, then close date.
     */
    public String getMemberLevelMsg(Context context) {
        // Dates arrive in the compact format and are rewritten to the display format; an unset
        // date reaches the converter as "".
        String startDate = AppUtils.convertDateFormat(AppUtils.compactDateFormat,
                AppUtils.dateFormat, getGradeStartDate());
        String closeDate = AppUtils.convertDateFormat(AppUtils.compactDateFormat,
                AppUtils.dateFormat, getGradeCloseDate());
        // Matches the grade name exactly, so any spelling or spacing difference from the case
        // labels falls through to default.
        switch (getMemberGrade()) {
            case "三星會員":
                return context.getString(R.string.txt_member_level_three, startDate, closeDate);
            case "二星會員":
                return context.getString(R.string.txt_member_level_two, startDate, closeDate);
            // Any other grade, including the "" returned for a null grade, gets the one-star
            // message.
            default:
                return context.getString(R.string.txt_member_level_one, startDate, closeDate);
        }
    }
}
