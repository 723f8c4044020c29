package com.ixvovo.globalmall.model.member;

/**
 * Description 取得票券分類 Request
 */
public class CouponTypeBody extends MemberBaseBody {
}
