package app.measurement;

import android.os.Bundle;

/** Stand-in for the Google Analytics SDK's frontend component, which logs events. Analytics records nothing here. */
public class ServiceWrapper extends BaseComponent {
    public ServiceWrapper(AppContext appContext) {
        super(appContext);
    }

    public void dispatchEvent(String name, String origin, long timestamp, Bundle params, boolean realtime, boolean persistent, boolean internal) {
    }
}
