/*
 * The company fields attached to a history record: language, logo, name and banner background
 * color. Each getter returns "" when the field is null, which lets BookingHistoryData take
 * getName() as the store name without checks.
 */
package com.ixvovo.globalmall.model.reservation;

public class ReserveCompanyBean {
	private String language;
	private String logo;
	private String name;
	private String webBannerBackgroundColor;

	public String getLanguage() {
		return language == null ? "" : language;
	}

	public String getLogo() {
		return logo == null ? "" : logo;
	}

	public String getName() {
		return name == null ? "" : name;
	}

	public String getWebBannerBackgroundColor() {
		return webBannerBackgroundColor == null ? "" : webBannerBackgroundColor;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setWebBannerBackgroundColor(String webBannerBackgroundColor) {
		this.webBannerBackgroundColor = webBannerBackgroundColor;
	}
}
