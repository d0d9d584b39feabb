package app.measurement;

import android.os.Bundle;

/** Stand-in for the Google Analytics SDK's event listener (told of each logged event). */
public interface EventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
