package tasks;

import app.measurement.RequestInfo;
import app.measurement.ServiceExecutor;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the Google Analytics SDK's queued service query: it asks the measurement service (the query given by
 * code, with the request info and the payload) and hands the answer through resultRef, waking a waiter. No service is
 * bound here, so the answer is null.
 */
public final class ServiceCallTask implements Runnable {
    public final ServiceExecutor executor;
    public final AtomicReference resultRef;
    public final RequestInfo requestInfo;
    public final Object payload;
    public final int code;

    public ServiceCallTask(ServiceExecutor executor, AtomicReference resultRef, RequestInfo requestInfo, Object payload, int code) {
        this.executor = executor;
        this.resultRef = resultRef;
        this.requestInfo = requestInfo;
        this.payload = payload;
        this.code = code;
    }

    @Override
    public void run() {
        synchronized (this.resultRef) {
            try {
                this.resultRef.set(null);
            } finally {
                this.resultRef.notify();
            }
        }
    }
}
