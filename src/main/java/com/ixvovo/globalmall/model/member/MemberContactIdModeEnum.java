/*
 * Holds the four one-letter mode codes used for MemberContactIdBody.mode, plus a StringDef
 * annotation that lets lint flag other strings where it is applied.
 */
package com.ixvovo.globalmall.model.member;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MemberContactIdModeEnum {

    /**
     * SOURCE retention means the check happens only at build time and leaves nothing at run time.
     */
    @StringDef({MODE_NEW, MODE_EDIT, MODE_DELETE, MODE_QUERY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MemberContactIdMode {
    }

    public static final String MODE_NEW = "A";
    public static final String MODE_EDIT = "U";
    public static final String MODE_DELETE = "D";
    public static final String MODE_QUERY = "Q";
}
