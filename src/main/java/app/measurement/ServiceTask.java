/*
 * Modes 0 to 4 query serviceLocator at the current clock time for a string, int, long, double or
 * boolean value, store it in the shared AtomicReference and notify that reference's monitor. Mode
 * 5, and any other mode, instead builds a request and hands the reference to a ServiceCallTask,
 * passed to ServiceExecutor.runOnExecutor. The mode is fixed at construction, and only run reads
 * it.
 */
package app.measurement;

import android.os.Bundle;

import tasks.ServiceCallTask;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

// Runs the request selected by mode and hands its result over through resultRef.
public final class ServiceTask implements Runnable {
    public final int mode;
    public final ServiceWrapper owner;
    public final AtomicReference resultRef;

    public ServiceTask(ServiceWrapper serviceWrapper, AtomicReference atomicReference, int i, boolean z) {
        this.mode = i;
        this.owner = serviceWrapper;
        this.resultRef = atomicReference;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference;
        switch (this.mode) {
            case 0:
                atomicReference = this.resultRef;
                // The set and the notify both happen while holding resultRef's monitor, which
                // notify() requires, or it throws IllegalMonitorStateException. The finally block
                // wakes one thread waiting on resultRef even when the query throws, though then no
                // value is stored.
                synchronized (atomicReference) {
                    try {
                        AppContext appContext = (AppContext) this.owner.context;
                        // Example: mode 0 stores queryString(now, ServiceConstants.stringFlag);
                        // modes 1 to 3 differ only in the query method and the flag.
                        atomicReference.set(appContext.serviceLocator.queryString(appContext.getClock().currentTimeMillis(), ServiceConstants.stringFlag));
                    } finally {
                        this.resultRef.notify();
                    }
                }
                return;
            case 1:
                atomicReference = this.resultRef;
                synchronized (atomicReference) {
                    try {
                        AppContext appContext2 = (AppContext) this.owner.context;
                        atomicReference.set(appContext2.serviceLocator.queryInt(appContext2.getClock().currentTimeMillis(), ServiceConstants.intFlag));
                    } finally {
                        this.resultRef.notify();
                    }
                }
                return;
            case 2:
                atomicReference = this.resultRef;
                synchronized (atomicReference) {
                    try {
                        AppContext appContext3 = (AppContext) this.owner.context;
                        atomicReference.set(appContext3.serviceLocator.queryLong(appContext3.getClock().currentTimeMillis(), ServiceConstants.longFlag));
                    } finally {
                        this.resultRef.notify();
                    }
                }
                return;
            case 3:
                atomicReference = this.resultRef;
                synchronized (atomicReference) {
                    try {
                        AppContext appContext4 = (AppContext) this.owner.context;
                        atomicReference.set(appContext4.serviceLocator.queryDouble(appContext4.getClock().currentTimeMillis(), ServiceConstants.doubleFlag));
                    } finally {
                        this.resultRef.notify();
                    }
                }
                return;
            case 4:
                // Mode 4 follows the same pattern as modes 0 to 3 but for a boolean, through
                // resolveAndSignal.
                resolveAndSignal();
                return;
            case 5:
                BaseComponent holder = this.owner;
                AppInfoStore appInfoStore = ((AppContext) holder.context).appInfo;
                AppContext.requireInitialized(appInfoStore);
                Bundle bundle = appInfoStore.eventBundle.toBundle();
                ServiceExecutor executor = ((AppContext) holder.context).getExecutor();
                // checkConnected and checkInitialized run before getRequestInfo(false). resultRef
                // is neither set nor notified here; it goes to the ServiceCallTask along with the
                // bundle and code 16.
                executor.checkConnected();
                executor.checkInitialized();
                RequestInfo requestInfo = executor.getRequestInfo(false);
                executor.runOnExecutor(new ServiceCallTask(executor, this.resultRef, requestInfo, bundle, 16));
                return;
            // Any mode outside 0 to 5, for example 6 or -1, lands here and sends an SGTM_CLIENT
            // ClientIdentity with code 17 instead of a bundle.
            default:
                ServiceExecutor executor2 = ((AppContext) this.owner.context).getExecutor();
                ClientIdentity of = ClientIdentity.of(ClientSource.SGTM_CLIENT);
                executor2.checkConnected();
                executor2.checkInitialized();
                RequestInfo requestInfo2 = executor2.getRequestInfo(false);
                executor2.runOnExecutor(new ServiceCallTask(executor2, this.resultRef, requestInfo2, of, 17));
                return;
        }
    }

    /**
     * Under resultRef's lock, stores queryBoolean(now, ServiceConstants.booleanFlag) and notifies
     * in a finally block, as modes 0 to 3 do for their types.
     */
    private final void resolveAndSignal() {
        AtomicReference atomicReference = this.resultRef;
        synchronized (atomicReference) {
            try {
                AppContext appContext = (AppContext) this.owner.context;
                atomicReference.set(appContext.serviceLocator.queryBoolean(appContext.getClock().currentTimeMillis(), ServiceConstants.booleanFlag));
            } finally {
                this.resultRef.notify();
            }
        }
    }

    /**
     * Every branch does the same work: it stores the reference, requires a non-null wrapper and
     * stores it, so i only matters later, as mode in run.
     */
    public ServiceTask(ServiceWrapper serviceWrapper, AtomicReference atomicReference, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.resultRef = atomicReference;
                Objects.requireNonNull(serviceWrapper);
                this.owner = serviceWrapper;
                return;
            case 2:
                this.resultRef = atomicReference;
                Objects.requireNonNull(serviceWrapper);
                this.owner = serviceWrapper;
                return;
            case 3:
                this.resultRef = atomicReference;
                Objects.requireNonNull(serviceWrapper);
                this.owner = serviceWrapper;
                return;
            case 4:
                this.resultRef = atomicReference;
                Objects.requireNonNull(serviceWrapper);
                this.owner = serviceWrapper;
                return;
            default:
                this.resultRef = atomicReference;
                Objects.requireNonNull(serviceWrapper);
                this.owner = serviceWrapper;
                return;
        }
    }
}
