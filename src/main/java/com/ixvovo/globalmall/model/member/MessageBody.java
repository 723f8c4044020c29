/*
 * Request body carrying only a member ID, set through the constructor.
 */
package com.ixvovo.globalmall.model.member;

public class MessageBody {

    private String member_id;

    public MessageBody(String member_id){
        this.member_id = member_id;
    }

}
