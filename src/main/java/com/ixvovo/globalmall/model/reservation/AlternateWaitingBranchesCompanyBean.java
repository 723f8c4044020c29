/*
 * Company details nested inside a branch entry: an id, a name, a restaurant type and a tag list.
 * Its getters return an empty string or an empty list in place of null.
 */
package com.ixvovo.globalmall.model.reservation;

import java.util.ArrayList;
import java.util.List;

public class AlternateWaitingBranchesCompanyBean {
	private String id;
	private String name;
	private String restaurantType;
	private List<TagsBean> tags;

	public String getId() {
		return id == null ? "" : id;
	}

	public String getName() {
		return name == null ? "" : name;
	}

	public String getRestaurantType() {
		return restaurantType == null ? "" : restaurantType;
	}

	/**
	 * A null list yields a new, unstored ArrayList on each call, so items added to that result are
	 * dropped.
	 */
	public List<TagsBean> getTags() {
		return tags == null ? new ArrayList<>() : tags;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRestaurantType(String restaurantType) {
		this.restaurantType = restaurantType;
	}

	public void setTags(List<TagsBean> tags) {
		this.tags = tags;
	}
}
