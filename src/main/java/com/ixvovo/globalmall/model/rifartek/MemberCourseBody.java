/*
 * Request body for member course queries, filled by one of three methods rather than a
 * constructor; each reads the member id from preferences and sets its own fields, leaving the
 * others as they were.
 */
package com.ixvovo.globalmall.model.rifartek;

import app.ui3.VeldeRelFragment;

import android.content.Context;

import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.Calendar;

public class MemberCourseBody {
    private String member_uid;
    private String date_start;
    private String date_end;
    private String order_uid;

    public void invaild(Context context) {
        member_uid = PreferenceHelper.getMemberId(context);

        // range: 90 days ago up to yesterday
        Calendar calendar_start = Calendar.getInstance();
        // Calendar.add crosses year boundaries, so on day 10 of a year the start lands 80 days
        // before that year began.
        calendar_start.add(Calendar.DAY_OF_YEAR, -90);
        date_start = VeldeRelFragment.dateFormat.format(calendar_start.getTime());

        Calendar calendar_finish = Calendar.getInstance();
        calendar_finish.add(Calendar.DAY_OF_YEAR, -1);
        date_end = VeldeRelFragment.dateFormat.format(calendar_finish.getTime());
    }

    public void qrcode(Context context, String order_uid) {
        member_uid = PreferenceHelper.getMemberId(context);
        this.order_uid = order_uid;
    }

    public void vaild(Context context) {
        member_uid = PreferenceHelper.getMemberId(context);

        Calendar calendar_start = Calendar.getInstance();
        // Only the start date, today, is set; date_end remains unset on a fresh object.
        date_start = VeldeRelFragment.dateFormat.format(calendar_start.getTime());
    }
}
