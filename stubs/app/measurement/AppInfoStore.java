package app.measurement;

import android.os.Bundle;

/** Stand-in for the Google Analytics SDK's stored app info; here only the stored default event parameters. */
public final class AppInfoStore extends InitializableComponent {
    public final EventParams eventBundle = new EventParams();

    public AppInfoStore(AppContext appContext) {
        super(appContext);
    }

    @Override
    public boolean tryInitialize() {
        return false;
    }

    public static final class EventParams {
        public final Bundle params = new Bundle();

        public Bundle toBundle() {
            return new Bundle(this.params);
        }
    }
}
