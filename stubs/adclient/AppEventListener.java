package adclient;

import android.os.IInterface;

/** Stand-in for the Google Mobile Ads SDK's app-event listener binder interface (IAppEventListener). */
public interface AppEventListener extends IInterface {
}
