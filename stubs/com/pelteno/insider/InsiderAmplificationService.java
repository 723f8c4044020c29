/*
 * Stand-in for the Insider marketing SDK's InsiderAmplificationService (com.useinsider.insider,
 * here under com.pelteno.insider), which no registry here serves.
 */
package com.pelteno.insider;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * The SDK's job that re-delivers pushes held back by the Insider servers. Without a server
 * nothing is held back, so each run is recorded as an event and ends at once.
 */
public class InsiderAmplificationService extends JobService {

    @Override
    public boolean onStartJob (JobParameters params) {
        Insider.Instance.tagEvent("amplification_check")
                .addParameterWithString("job_id", String.valueOf(params.getJobId()))
                .build();
        return false;
    }

    @Override
    public boolean onStopJob (JobParameters params) {
        return false;
    }
}
