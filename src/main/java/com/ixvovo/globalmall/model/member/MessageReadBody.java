/*
 * Request body with a member ID and the record IDs to mark as read; its getters replace null with
 * empty values.
 */
package com.ixvovo.globalmall.model.member;

import java.util.ArrayList;
import java.util.List;

public class MessageReadBody {

    private String member_id;
    private List<String> record_id;

    public MessageReadBody(String member_id, List<String> record_id){
        this.member_id = member_id;
        this.record_id = record_id;
    }

    public String getMember_id() {
        return member_id == null ? "" : member_id;
    }

    /**
     * A null record_id yields a new empty list on each call, and adding to that list leaves the
     * body unchanged.
     */
    public List<String> getRecord_id() {
        return record_id == null ? new ArrayList<>() : record_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setRecord_id(List<String> record_id) {
        this.record_id = record_id;
    }
}
