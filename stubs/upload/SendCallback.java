package upload;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

import crashlytics.transport.RateLimiter;

import report.Report;

/**
 * Stand-in for the Firebase Crashlytics SDK's callback of a report handed to DataTransport: a scheduling error fails
 * the report's task, otherwise the task completes with the report.
 */
public final class SendCallback implements TransportScheduleCallback {
    private final RateLimiter limiter;
    private final TaskCompletionSource result;
    private final boolean sentRightAfterStart;
    private final Report report;

    public SendCallback(RateLimiter limiter, TaskCompletionSource result, boolean sentRightAfterStart, Report report) {
        this.limiter = limiter;
        this.result = result;
        this.sentRightAfterStart = sentRightAfterStart;
        this.report = report;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            this.result.trySetException(error);
        } else {
            this.result.trySetResult(this.report);
        }
    }
}
