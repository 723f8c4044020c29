/*
 * Reads a balance search reply: account id, type and wallet list, with nulls replaced by "" or an
 * empty list.
 */
package com.ixvovo.globalmall.model.member;

import java.util.ArrayList;

public class BalanceSearchResponse extends MemberResponse {

	private String account_id;
	private String account_type;
	private ArrayList<Wallet> wallet;

	public String getAccount_id() {
		return (null == account_id ? "" : account_id);
	}

	public String getAccount_type() {
		return (null == account_type ? "" : account_type);
	}

	public ArrayList<Wallet> getWallet() {
		// A null wallet gives a fresh empty list on each call, and that list is not stored.
		return (null == wallet ? new ArrayList<Wallet>() : wallet);
	}

}
