/*
 * A mutable body of six string fields (branch, watch id, phone, name, member id and status),
 * filled through setters after the no-argument constructor. Each getter returns an empty string
 * when its field is null, so a freshly built body reads as all empty strings.
 */
package com.ixvovo.globalmall.model.welravio;

public class GeofencingBody {
    private String branch;
    private String watch_id;
    private String phone;
    private String name;
    private String member_id;
    private String status;

    public GeofencingBody() {
    }

    /**
     * The null-to-empty mapping happens only on reads, and the stored fields stay null until a
     * setter assigns them.
     */
    public String getBranch() {
        return branch == null ? "" : branch;
    }

    public String getMember_id() {
        return member_id == null ? "" : member_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getWatch_id() {
        return watch_id == null ? "" : watch_id;
    }

    /**
     * Setters accept null without any check, and the matching getter then reports that field as an
     * empty string.
     */
    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWatch_id(String watch_id) {
        this.watch_id = watch_id;
    }
}
