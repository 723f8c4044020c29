/*
 * Describes one branch entry: its address, ids, image list, name and a nested company. Every
 * getter turns a null field into a default: an empty string, an empty list or an empty company
 * bean. As a result, callers can chain calls such as getCompany().getName() without null checks.
 * The setters store whatever they receive, including null.
 */
package com.ixvovo.globalmall.model.reservation;

import java.util.ArrayList;
import java.util.List;

public class AlternateWaitingBranchesBean {
	private String address;
	private AlternateWaitingBranchesCompanyBean company;
	private String companyId;
	private String groupId;
	private String id;
	private List<String> images;
	private String name;

	public String getAddress() {
		return address == null ? "" : address;
	}

	/**
	 * When company is null, a new empty bean is returned on each call and is not stored, so
	 * changes made to it are lost.
	 */
	public AlternateWaitingBranchesCompanyBean getCompany() {
		return company == null ? new AlternateWaitingBranchesCompanyBean() : company;
	}

	public String getCompanyId() {
		return companyId == null ? "" : companyId;
	}

	public String getGroupId() {
		return groupId == null ? "" : groupId;
	}

	public String getId() {
		return id == null ? "" : id;
	}

	/**
	 * When images is null, a fresh empty list is returned on each call and is not kept, so adding
	 * to it does not change this bean.
	 */
	public List<String> getImages() {
		return images == null ? new ArrayList<>() : images;
	}

	public String getName() {
		return name == null ? "" : name;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCompany(AlternateWaitingBranchesCompanyBean company) {
		this.company = company;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImages(List<String> images) {
		this.images = images;
	}

	public void setName(String name) {
		this.name = name;
	}
}
