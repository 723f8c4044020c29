/*
 * Reply to a bonus transfer lookup: a list of matched users, each with a card id, member id and
 * name.
 */
package com.ixvovo.globalmall.model.member;

import java.util.ArrayList;
import java.util.List;

public class BonusTransferResponse extends MemberResponse {

    private List<UserListBean> user_list;

    public List<UserListBean> getUser_list() {
        // A null list yields a new empty list on each call, so items added to the result are not
        // kept.
        return null == user_list ? new ArrayList<>() : user_list;
    }

    public void setUser_list(List<UserListBean> user_list) {
        this.user_list = user_list;
    }

    /**
     * One matched user in the reply. Each getter turns a null field into "", which lets rows bind
     * directly.
     */
    public static class UserListBean {

        private String card_id;
        private String member_id;
        private String name;

        public String getCard_id() {
            return null == card_id ? "" : card_id;
        }

        public String getMember_id() {
            return null == member_id ? "" : member_id;
        }

        public String getName() {
            return null == name ? "" : name;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
