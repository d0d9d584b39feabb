package adclient;

import android.os.IBinder;

import com.google.android.gms.internal.ads.I5_2;

/** Stand-in for the Google Mobile Ads SDK's proxy of a remote app-event listener. */
public final class AppEventListenerProxy extends I5_2 implements AppEventListener {
    public AppEventListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAppEventListener", 0);
    }
}
