// Stand-in (unreached): Firebase datatransport's job scheduler service.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * onStartJob returns false at once, running nothing; the real service starts an upload and returns
 * true.
 */
public class JobInfoSchedulerService extends JobService {
    public static int o;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
