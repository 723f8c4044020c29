/*
 * String codes for waiting status, with a source-retained StringDef for lint checks; "open" is the
 * same text WaitingInfoBean compares against.
 */
package com.ixvovo.globalmall.model.reservation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WaitingStatusEnum {
    public static final String OPEN = "open";
    public static final String CLOSE = "close";
    public static final String REST = "rest";

    @StringDef({OPEN, CLOSE, REST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface WaitingStatus {

    }
}
