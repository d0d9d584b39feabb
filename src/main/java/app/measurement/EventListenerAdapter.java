/*
 * Adapts the local EventListener to a remote S_2 listener. Each onEvent call goes to M1 with its
 * arguments unchanged, and a RemoteException from M1 is logged through the app service's logger
 * instead of being thrown.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

public final class EventListenerAdapter implements EventListener {
    public final AppMeasurementDynamiteService appService;
    public final S_2 remoteListener;

    public EventListenerAdapter(AppMeasurementDynamiteService appMeasurementDynamiteService, S_2 listener) {
        Objects.requireNonNull(appMeasurementDynamiteService);
        this.appService = appMeasurementDynamiteService;
        this.remoteListener = listener;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        try {
            this.remoteListener.M1(j, bundle, str, str2);
        } catch (RemoteException e) {
            // When the service's A field is null, the exception is dropped without logging, so
            // onEvent never passes a RemoteException on.
            AppContext appContext = this.appService.A;
            if (appContext != null) {
                ServiceLogger serviceLogger = appContext.logger;
                AppContext.checkLogger(serviceLogger);
                serviceLogger.error.log(e, "Event listener threw exception");
            }
        }
    }
}
