/*
 * Server result codes kept as strings: success, login failure and token failure.
 */
package com.ixvovo.globalmall.model.member;

public class ResponseCodeConstant {
    public static final String RESPONSE_SUCCESS = "0000";
    public static final String LOGIN_FAILURE = "4001";
    public static final String TOKEN_FAILURE = "4003";
}
