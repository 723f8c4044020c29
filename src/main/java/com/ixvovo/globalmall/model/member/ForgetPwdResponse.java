package com.ixvovo.globalmall.model.member;

/**
 * Description 忘記密碼 Response
 */
public class ForgetPwdResponse extends MemberResponse {
}
