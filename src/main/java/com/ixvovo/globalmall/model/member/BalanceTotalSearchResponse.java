/*
 * Totals from a balance summary reply: wallet amount, coupon count, all-coupon count and coupon
 * amount. Each is a primitive int, so a value that is never filled stays 0, and nothing separates
 * a missing total from a real zero.
 */
package com.ixvovo.globalmall.model.member;

public class BalanceTotalSearchResponse extends MemberResponse {

	private int wallet_amt;
	private int coupon_qty;
	private int all_coupon_qty;
	private int coupon_amt;

	public int getWallet_amt() {
		return wallet_amt;
	}

	public int getCoupon_qty() {
		return coupon_qty;
	}

	public int getAll_coupon_qty() {
		return all_coupon_qty;
	}

	public int getCoupon_amt() {
		return coupon_amt;
	}

	public void setWallet_amt(int wallet_amt) {
		this.wallet_amt = wallet_amt;
	}

	public void setCoupon_qty(int coupon_qty) {
		this.coupon_qty = coupon_qty;
	}

	public void setAll_coupon_qty(int all_coupon_qty) {
		this.all_coupon_qty = all_coupon_qty;
	}

	public void setCoupon_amt(int coupon_amt) {
		this.coupon_amt = coupon_amt;
	}
}
