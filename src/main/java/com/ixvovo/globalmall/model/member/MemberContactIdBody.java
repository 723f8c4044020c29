/*
 * Request body carrying a contact id, member id, phone and a mode string on top of whatever
 * MemberBaseBody holds; it keeps no logic of its own.
 */
package com.ixvovo.globalmall.model.member;

public class MemberContactIdBody extends MemberBaseBody {

    private String contact_id;
    private String member_id;
    private String member_phone;
    /**
     * 請用@MemberContactIdModeEnum
     */
    private String mode;

    public String getContact_id() {
        return contact_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public String getMode() {
        return mode;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }

    /**
     * Any String is accepted here; nothing checks it against the MemberContactIdModeEnum
     * constants, so the caller must pass one of them.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }
}
