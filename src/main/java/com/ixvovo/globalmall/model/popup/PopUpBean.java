/*
 * Holds four text values for a pop-up: content, link, rel and title. Each getter turns a null
 * field into an empty string, so callers can use the result without a null check.
 */
package com.ixvovo.globalmall.model.popup;

/**
 * 彈跳視窗回應物件
 */

public class PopUpBean {

	private String content;
	private String link;
	private String rel;
	private String title;

	public String getContent() {
		return content == null ? "" : content;
	}

	public String getLink() {
		return link == null ? "" : link;
	}

	public String getRel() {
		return rel == null ? "" : rel;
	}

	public String getTitle() {
		return title == null ? "" : title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setLink(String link) {
		this.link = link;
	}

	/**
	 * Callers are expected to pass one of the PopUpRelEnum constants, but the annotation has no
	 * checking logic here, so any string is stored.
	 */
	public void setRel(@PopUpRelEnum.PopUpRelEnumDef String rel) {
		this.rel = rel;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
