/*
 * Shared fields for every member-center request body: a transaction number taken from the current
 * time, a key that signs that number, and a fixed source tag. Each subclass constructor calls this
 * no-argument constructor, so every body gets its own number and signature when it is created.
 */
package com.ixvovo.globalmall.model.member;

import app.ui3.AppUtils;

import android.util.Base64;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Description   會員中心 Request 共用欄位
 */
public class MemberBaseBody {
    /**
     * 交易流水號
     */
    private String trans_no;
    /**
     * 驗證碼
     */
    private String sys_key;
    /**
     * 來源
     */
    private String source_type;

    public MemberBaseBody() {
        trans_no = AppUtils.compactDateTimeFormat.format(new Date());
        String encryptedStr = "";
        // The signing secret comes from a string resource, so MyApplication.appContext must
        // already be set before any body is built.
        String key = MyApplication.appContext.getString(R.string.member_api_sys_key);
        try {
            // 以 HmacSHA1 對交易流水號簽章，Base64 後作為驗證碼
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(secretKeySpec);
            // trim drops the trailing newline that Base64.DEFAULT adds; a 20-byte HmacSHA1 digest
            // encodes to 28 characters, so no inner line breaks occur.
            encryptedStr = Base64.encodeToString(mac.doFinal(trans_no.getBytes("UTF-8")),
                    Base64.DEFAULT).trim();
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException ignore) {
        }
        // If any of the caught exceptions occurs, sys_key keeps the empty string it was given at
        // the start.
        sys_key = encryptedStr;
        source_type = "app";
    }
}
