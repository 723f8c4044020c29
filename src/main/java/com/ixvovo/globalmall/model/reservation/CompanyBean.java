/*
 * A company with an id, a logo, a name, tags and a banner background color. Its getters return ""
 * or an empty list in place of null.
 */
package com.ixvovo.globalmall.model.reservation;

import java.util.ArrayList;
import java.util.List;

public class CompanyBean {
	private String id;
	private String logo;
	private String name;
	private List<TagsBean> tags;
	private String webBannerBackgroundColor;

	public String getId() {
		return id == null ? "" : id;
	}

	public String getLogo() {
		return logo == null ? "" : logo;
	}

	public String getName() {
		return name == null ? "" : name;
	}

	/**
	 * A null tag list yields a new, unstored list on each call.
	 */
	public List<TagsBean> getTags() {
		return tags == null ? new ArrayList<>() : tags;
	}

	public String getWebBannerBackgroundColor() {
		return webBannerBackgroundColor == null ? "" : webBannerBackgroundColor;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTags(List<TagsBean> tags) {
		this.tags = tags;
	}

	public void setWebBannerBackgroundColor(String webBannerBackgroundColor) {
		this.webBannerBackgroundColor = webBannerBackgroundColor;
	}
}
