/*
 * A branch inside a history record: address, company id, creation time, language, location, name
 * and phone number. String getters return "" and getLocation returns a new empty bean when the
 * field is null.
 */
package com.ixvovo.globalmall.model.reservation;

public class ReserveHistoryBranchBean {
	private String address;
	private String companyId;
	/**
	 * A primitive long, so it stays 0 until set.
	 */
	private long createdTime;
	private String language;
	private ReserveStoreLocationBean location;
	private String name;
	private String phoneNumber;

	public String getAddress() {
		return address == null ? "" : address;
	}

	public String getCompanyId() {
		return companyId == null ? "" : companyId;
	}

	public long getCreatedTime() {
		return createdTime;
	}

	public String getLanguage() {
		return language == null ? "" : language;
	}

	/**
	 * A null location gives a new ReserveStoreLocationBean on each call, and it is not stored, so
	 * edits to it are lost.
	 */
	public ReserveStoreLocationBean getLocation() {
		return location == null ? new ReserveStoreLocationBean() : location;
	}

	public String getName() {
		return name == null ? "" : name;
	}

	public String getPhoneNumber() {
		return phoneNumber == null ? "" : phoneNumber;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setCreatedTime(long createdTime) {
		this.createdTime = createdTime;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setLocation(ReserveStoreLocationBean location) {
		this.location = location;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
