package app.measurement;

import android.util.Log;

/** Stand-in for the Google Analytics SDK's logger; its error channel writes to the Android log under "FA". */
public final class ServiceLogger extends InitializableComponent {
    public final Channel error = new Channel();

    public ServiceLogger(AppContext appContext) {
        super(appContext);
    }

    @Override
    public boolean tryInitialize() {
        return false;
    }

    public static final class Channel {
        public void log(Throwable throwable, String message) {
            Log.e("FA", message, throwable);
        }
    }
}
