/*
 * Int gender codes with a source-retained IntDef, which lint checks at compile time, plus a
 * mapping from one-letter abbreviations to those codes.
 */
package com.ixvovo.globalmall.model.reservation;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WaitingGenderEnum {
    public static final int MALE = 0;
    public static final int FEMALE = 1;
    public static final int NONE = 2;

    @IntDef({MALE, FEMALE, NONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WaitingGender {

    }

    /**
     * Exact, case-sensitive match: "F" gives FEMALE, "M" gives MALE, and anything else, including
     * "f" or "", gives NONE; a null argument throws NullPointerException from the string switch.
     */
    public static @WaitingGenderEnum.WaitingGender
    int getWaitingGenderEnumFromAbbr(@NonNull String abbrName) {
        switch (abbrName) {
            case "F":
                return FEMALE;
            case "M":
                return MALE;
            default:
                return NONE;
        }

    }
}
