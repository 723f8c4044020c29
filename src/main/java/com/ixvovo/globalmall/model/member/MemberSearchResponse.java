/*
 * Holds a member's profile reply, with names, flags, cards, grade dates and many wallet and redeem
 * amounts, and derives display resources from the member grade. Each grade method switches on
 * getMember_grade, matching the three-star and two-star strings and sending every other value,
 * null included after it becomes "", to a default resource. The grade dates are read as yyyyMMdd
 * and rewritten through AppUtils for display. List getters return a new empty ArrayList when the
 * field is null, so callers never get null, but anything added to that empty list is not kept.
 */
package com.ixvovo.globalmall.model.member;

import app.ui3.AppUtils;

import android.content.Context;
import android.text.TextUtils;

import com.ixvovo.globalmall.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MemberSearchResponse extends MemberResponse {

    /**
     * Only MEMBER_LEVLE_3 and MEMBER_LEVLE_2 appear as cases in the grade switches; MEMBER_LEVLE_1
     * is not referenced in this class and takes the default branch like any unknown grade.
     */
    public static final String MEMBER_LEVLE_3 = "三星會員";
    public static final String MEMBER_LEVLE_2 = "二星會員";
    public static final String MEMBER_LEVLE_1 = "一星會員";

    private String name;
    private String name2;
    /**
     * 0 : 未綁定
     * 1 : 已綁定
     */
    private String binding_flag;
    /**
     * 0 : 非親子會員
     * 1 : 親子會員
     */
    private String parent_flag;
    private List<String> vtoken;
    private ArrayList<AdditionalCard> additional_card;
    private String id_nbr;
    private String sum_amt;
    private String member_grade;
    private String grade_start_date;
    private String grade_close_date;
    /**
     * The int amounts read as 0 when unset, so 0 cannot be told apart from a missing value.
     */
    private int wallet_amt;
    private int month_wallet_amt;
    private int uu_redeem_amt;
    private int mw_redeem_amt;
    private int next_amt;
    private int this_amt;
    private int mw_redeem_base;
    private int uu_redeem_base;
    private String mw_redeem_flag;
    private int uu_redeem_limit;
    private String uu_redeem_flag;
    private String uu_reward_flag;
    private int uu_reward_point;
    private int uu_reward_base;
    private int mw_redeem_limit;
    /**
     * The two limit_p fields are doubles, unlike the other amounts, which are ints.
     */
    private double mw_redeem_limit_p;
    private double uu_redeem_limit_p;
    private String nearest_points_exp_date;
    private int nearest_points_exp;
    private List<MemberGradeThreshold> member_grade_threshold;
    private ArrayList<MemberCard> member_card;
    private int this_wallet_amt;

    /**
     * The empty list is created anew on each call and not stored, so changes to it do not reach
     * additional_card; setAdditional_card replaces the list itself.
     */
    public ArrayList<AdditionalCard> getAdditional_card() {
        return additional_card == null ? new ArrayList<>() : additional_card;
    }

    public String getBinding_flag() {
        return binding_flag == null ? "" : binding_flag;
    }

    /**
     * Reads grade_close_date, with null turned into "", as yyyyMMdd and asks
     * AppUtils.convertDateFormat to rewrite it as yyyy/MM/dd. Both formatters are built fresh on
     * each call.
     */
    public String getEndDate() {
        return AppUtils.convertDateFormat(new SimpleDateFormat("yyyyMMdd"), new SimpleDateFormat("yyyy/MM/dd"), getGrade_close_date());
    }

    public String getGrade_close_date() {
        return grade_close_date == null ? "" : grade_close_date;
    }

    public String getGrade_start_date() {
        return grade_start_date == null ? "" : grade_start_date;
    }

    /**
     * Switching on a String calls equals on it, and getMember_grade never returns null, so no
     * NullPointerException can come from this switch. Example: "二星會員" matches MEMBER_LEVLE_2 and
     * returns the bronze drawable.
     */
    public int getHomeMemberLevelImg() {
        switch (getMember_grade()) {
            case MEMBER_LEVLE_3:
                return R.drawable.img_global_mall_message_diamond;
            case MEMBER_LEVLE_2:
                return R.drawable.img_global_mall_message_bronze;
            default:
                return R.drawable.img_global_mall_message_silver;
        }
    }

    public String getId_nbr() {
        return id_nbr == null ? "" : id_nbr;
    }

    /**
     * Returns a color resource id, not a color value; the caller must resolve it against resources
     * before use.
     */
    public int getMemberHomeBarColor() {
        switch (getMember_grade()) {
            case MEMBER_LEVLE_3:
                return R.color.color_ffc000;
            case MEMBER_LEVLE_2:
                return R.color.color_ac4e00;
            default:
                return R.color.color_81879e;
        }
    }

    public int getMemberHomeMemberLevelBackground() {
        switch (getMember_grade()) {
            case MEMBER_LEVLE_3:
                return R.drawable.img_global_mall_club_img_bg_03;
            case MEMBER_LEVLE_2:
                return R.drawable.img_global_mall_club_img_bg_02;
            default:
                return R.drawable.img_global_mall_club_img_bg_01;
        }
    }

    public int getMemberHomeMemberLevelImg() {
        switch (getMember_grade()) {
            case MEMBER_LEVLE_3:
                return R.drawable.img_global_mall_club_diamond;
            case MEMBER_LEVLE_2:
                return R.drawable.img_global_mall_club_bronze;
            default:
                return R.drawable.img_global_mall_club_silver;
        }
    }

    public int getMemberHomeMemberLevelMsgBackground() {
        switch (getMember_grade()) {
            case MEMBER_LEVLE_3:
                return R.drawable.img_global_mall_club_msg_bg_03;
            case MEMBER_LEVLE_2:
                return R.drawable.img_global_mall_club_msg_bg_02;
            default:
                return R.drawable.img_global_mall_club_msg_bg_01;
        }
    }

    /**
     * Each branch fills that grade's string resource with getStartDate and getEndDate as its two
     * format arguments, in that order, so each of the three strings needs two placeholders in
     * matching positions.
     */
    public String getMemberLevelMsg(Context context) {
        switch (getMember_grade()) {
            case MEMBER_LEVLE_3:
                return context.getString(R.string.msg_home_member_level_diamond, getStartDate(), getEndDate());
            case MEMBER_LEVLE_2:
                return context.getString(R.string.msg_home_member_level_bronze, getStartDate(), getEndDate());
            default:
                return context.getString(R.string.msg_home_member_level_silver, getStartDate(), getEndDate());
        }
    }

    /**
     * Like the other list getters, this returns a fresh empty list for null; setMember_card stores
     * the given list reference directly.
     */
    public ArrayList<MemberCard> getMember_card() {
        return member_card == null ? new ArrayList<>() : member_card;
    }

    public String getMember_grade() {
        return member_grade == null ? "" : member_grade;
    }

    /**
     * The threshold list falls back to an empty list, so a loop over it simply does nothing when
     * the reply has no thresholds.
     */
    public List<MemberGradeThreshold> getMember_grade_threshold() {
        return member_grade_threshold == null ? new ArrayList<>() : member_grade_threshold;
    }

    public int getMonth_wallet_amt() {
        return month_wallet_amt;
    }

    public int getMw_redeem_amt() {
        return mw_redeem_amt;
    }

    public int getMw_redeem_base() {
        return mw_redeem_base;
    }

    public String getMw_redeem_flag() {
        return mw_redeem_flag == null ? "" : mw_redeem_flag;
    }

    public int getMw_redeem_limit() {
        return mw_redeem_limit;
    }

    public double getMw_redeem_limit_p() {
        return mw_redeem_limit_p;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getName2() {
        return name2 == null ? "" : name2;
    }

    public int getNearest_points_exp() {
        return nearest_points_exp;
    }

    /**
     * Null returns "" without parsing. A string that AppUtils.compactDateFormat cannot parse
     * prints the stack trace and also returns "", so a caller cannot tell a missing date from a
     * malformed one. Unlike getStartDate and getEndDate, this uses formatter fields held by
     * AppUtils rather than new instances.
     */
    public String getNearest_points_exp_date() {
        if (nearest_points_exp_date == null) {
            return "";
        }
        try {
            Date parseDate = AppUtils.compactDateFormat.parse(nearest_points_exp_date);
            String formatStr = AppUtils.dateFormat.format(parseDate);
            return formatStr;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public int getNext_amt() {
        return next_amt;
    }

    /**
     * Unlike the other flag getters, this returns null as stored; isParentBinding and
     * showMemberCardBtn both still give false for null, since TextUtils.equals and "1".equals
     * handle a null argument.
     */
    public String getParent_flag() {
        return parent_flag;
    }

    /**
     * Same conversion as getEndDate, applied to grade_start_date.
     */
    public String getStartDate() {
        return AppUtils.convertDateFormat(new SimpleDateFormat("yyyyMMdd"), new SimpleDateFormat("yyyy/MM/dd"), getGrade_start_date());
    }

    public String getSum_amt() {
        return sum_amt == null ? "" : sum_amt;
    }

    public int getThis_amt() {
        return this_amt;
    }

    public int getThis_wallet_amt() {
        return this_wallet_amt;
    }

    public int getUu_redeem_amt() {
        return uu_redeem_amt;
    }

    public int getUu_redeem_base() {
        return uu_redeem_base;
    }

    public String getUu_redeem_flag() {
        return uu_redeem_flag == null ? "" : uu_redeem_flag;
    }

    public int getUu_redeem_limit() {
        return uu_redeem_limit;
    }

    public double getUu_redeem_limit_p() {
        return uu_redeem_limit_p;
    }

    public int getUu_reward_base() {
        return uu_reward_base;
    }

    public String getUu_reward_flag() {
        return uu_reward_flag == null ? "" : uu_reward_flag;
    }

    public int getUu_reward_point() {
        return uu_reward_point;
    }

    /**
     * vtoken also falls back to a fresh empty list that is not stored.
     */
    public List<String> getVtoken() {
        return vtoken == null ? new ArrayList<>() : vtoken;
    }

    public int getWallet_amt() {
        return wallet_amt;
    }

    /**
     * True only for the exact string "1"; a null flag, read as "", gives false.
     */
    public boolean isMemberBinding() {
        return TextUtils.equals(getBinding_flag(), "1");
    }

    public boolean isParentBinding() {
        return TextUtils.equals(getParent_flag(), "1");
    }

    public void setAdditional_card(ArrayList<AdditionalCard> additional_card) {
        this.additional_card = additional_card;
    }

    public void setBinding_flag(String binding_flag) {
        this.binding_flag = binding_flag;
    }

    public void setId_nbr(String id_nbr) {
        this.id_nbr = id_nbr;
    }

    public void setMember_card(ArrayList<MemberCard> member_card) {
        this.member_card = member_card;
    }

    public void setMw_redeem_amt(int mw_redeem_amt) {
        this.mw_redeem_amt = mw_redeem_amt;
    }

    public void setMw_redeem_base(int mw_redeem_base) {
        this.mw_redeem_base = mw_redeem_base;
    }

    public void setMw_redeem_flag(String mw_redeem_flag) {
        this.mw_redeem_flag = mw_redeem_flag;
    }

    public void setMw_redeem_limit(int mw_redeem_limit) {
        this.mw_redeem_limit = mw_redeem_limit;
    }

    public void setMw_redeem_limit_p(double mw_redeem_limit_p) {
        this.mw_redeem_limit_p = mw_redeem_limit_p;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext_amt(int next_amt) {
        this.next_amt = next_amt;
    }

    public void setParent_flag(String parent_flag) {
        this.parent_flag = parent_flag;
    }

    public void setThis_amt(int this_amt) {
        this.this_amt = this_amt;
    }

    public void setUu_redeem_amt(int uu_redeem_amt) {
        this.uu_redeem_amt = uu_redeem_amt;
    }

    public void setUu_redeem_base(int uu_redeem_base) {
        this.uu_redeem_base = uu_redeem_base;
    }

    public void setUu_redeem_flag(String uu_redeem_flag) {
        this.uu_redeem_flag = uu_redeem_flag;
    }

    public void setUu_redeem_limit(int uu_redeem_limit) {
        this.uu_redeem_limit = uu_redeem_limit;
    }

    public void setUu_redeem_limit_p(double uu_redeem_limit_p) {
        this.uu_redeem_limit_p = uu_redeem_limit_p;
    }

    public void setUu_reward_base(int uu_reward_base) {
        this.uu_reward_base = uu_reward_base;
    }

    public void setUu_reward_flag(String uu_reward_flag) {
        this.uu_reward_flag = uu_reward_flag;
    }

    public void setUu_reward_point(int uu_reward_point) {
        this.uu_reward_point = uu_reward_point;
    }

    public void setWallet_amt(int wallet_amt) {
        this.wallet_amt = wallet_amt;
    }

    /**
     * Runs the same test as isParentBinding, so the card button shows only when parent_flag is
     * exactly "1".
     */
    public boolean showMemberCardBtn() {
        return "1".equals(getParent_flag());
    }
}
