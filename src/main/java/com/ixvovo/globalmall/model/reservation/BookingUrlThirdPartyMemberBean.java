/*
 * Third-party member data sent along with a booking link: contact details, gender, language, an
 * empty metadata object, a provider and a type. The constructor fills the provider from an app
 * string resource, so MyApplication.appContext must be set before any instance is built; otherwise
 * the getString call fails with a NullPointerException. The type starts as "vip" but can be
 * replaced by setType. String getters return "", and getMetadata returns a new empty MetadataBean,
 * whenever the field is null.
 */
package com.ixvovo.globalmall.model.reservation;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

public class BookingUrlThirdPartyMemberBean {
	private static final String TYPE = "vip";

	private String address;
	private String avatar;
	private String birthday;
	private String email;
	/**
	 * A primitive int, so it reads 0 until setGender is called.
	 */
	private int gender;
	private String id;
	private String language;
	private MetadataBean metadata;
	private String name;
	private String note;
	private String phone;
	private String provider;
	/**
	 * Set both here and in the constructor, so a new instance always starts with "vip".
	 */
	private String type = TYPE;

	public BookingUrlThirdPartyMemberBean() {
		this.provider = MyApplication.appContext.getString(R.string.wmplayer_third_party_type);
		this.type = TYPE;
	}

	public String getAddress() {
		return address == null ? "" : address;
	}

	public String getAvatar() {
		return avatar == null ? "" : avatar;
	}

	public String getBirthday() {
		return birthday == null ? "" : birthday;
	}

	public String getEmail() {
		return email == null ? "" : email;
	}

	public int getGender() {
		return gender;
	}

	public String getId() {
		return id == null ? "" : id;
	}

	public String getLanguage() {
		return language == null ? "" : language;
	}

	/**
	 * A null metadata gives a new, unstored MetadataBean on each call.
	 */
	public MetadataBean getMetadata() {
		return metadata == null ? new MetadataBean() : metadata;
	}

	public String getName() {
		return name == null ? "" : name;
	}

	public String getNote() {
		return note == null ? "" : note;
	}

	public String getPhone() {
		return phone == null ? "" : phone;
	}

	public String getProvider() {
		return provider == null ? "" : provider;
	}

	public String getType() {
		return type == null ? "" : type;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setMetadata(MetadataBean metadata) {
		this.metadata = metadata;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Has no fields, so it always stands for an empty object.
	 */
	public static class MetadataBean {}
}
