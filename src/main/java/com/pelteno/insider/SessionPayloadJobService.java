/*
 * Schedules and runs background session jobs. a() builds a JobInfo.Builder with a random id from
 * 1000000 to 9999999, at least 2 s delay, a 7 s deadline and any network (type 1). On API 26+ the
 * builder also goes through NotificationChannelHelper.configure, and any failure is reported to
 * Insider and gives null. onStartJob runs a SessionRunnable in mode 5 on a new thread and returns
 * true, so the job stays open until b() calls jobFinished without rescheduling and tracks the stop
 * event.
 */
package com.pelteno.insider;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import tasks.SessionRunnable;

import app.ui.webdialog.NotificationChannelHelper;

import java.util.Random;

import logging.EventTracker;

public class SessionPayloadJobService
        extends JobService {
    public static final int n;

    static {
        n = 0;
    }

    public static JobInfo.Builder a (Context context) {
        try {
            int n = new Random().nextInt(9000000) + 1000000;
            ComponentName componentName = new ComponentName(context, SessionPayloadJobService.class);
            JobInfo.Builder builder = new JobInfo.Builder(n, componentName).setMinimumLatency(2000L).setOverrideDeadline(7000L).setRequiredNetworkType(1);
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannelHelper.configure(builder);
            }
            return builder;
        } catch (Exception exception) {
            Insider.Instance.putException(exception);
            return null;
        }
    }

    public final void b (JobParameters parameters) {
        try {
            this.jobFinished(parameters, false);
            EventTracker.track(E_2.sessionPayloadServiceIsStopped, 4);
            return;
        } catch (Exception exception) {
            Insider.Instance.putException(exception);
            return;
        }
    }

    @Override
    public final boolean onStartJob (JobParameters jobParameters) {
        try {
            new Thread(new SessionRunnable(this, 5, jobParameters)).start();
            return true;
        } catch (Exception exception) {
            // On failure the job is finished through b() before the exception is reported; true is
            // still returned.
            this.b(jobParameters);
            Insider.Instance.putException(exception);
            return true;
        }
    }

    @Override
    public final boolean onStopJob (JobParameters jobParameters) {
        // Returning false asks the scheduler not to retry a job it stopped.
        return false;
    }
}
