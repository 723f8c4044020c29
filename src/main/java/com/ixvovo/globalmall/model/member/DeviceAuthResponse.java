package com.ixvovo.globalmall.model.member;

/**
 * Description 點數設備驗證 Response
 */
public class DeviceAuthResponse extends MemberResponse {

}
