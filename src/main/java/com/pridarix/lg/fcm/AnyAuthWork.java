/*
 * Background job queued by the messaging service for each data message. It only logs and reports
 * success, so WorkManager marks each run as completed without retries.
 */
package com.pridarix.lg.fcm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pridarix.lg.util.CustomLog;

public class AnyAuthWork extends Worker {
    public AnyAuthWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        CustomLog.d("Performing long running task in scheduled job");
        return Result.success();
    }
}
