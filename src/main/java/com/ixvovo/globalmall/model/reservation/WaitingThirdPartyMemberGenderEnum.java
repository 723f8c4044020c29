/*
 * Int gender codes for third-party members, with a source-retained IntDef; code 2 here is COMPANY,
 * whereas in WaitingGenderEnum code 2 is NONE.
 */
package com.ixvovo.globalmall.model.reservation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WaitingThirdPartyMemberGenderEnum {
    public static final int MALE = 0;
    public static final int FEMALE = 1;
    public static final int COMPANY = 2;

    @IntDef({MALE, FEMALE, COMPANY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WaitingThirdPartyMemberGender {

    }
}
