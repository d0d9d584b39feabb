/*
 * Logs the end of a native ad's video under the NativeAdVideo tag; every other video event falls
 * through to the empty handlers that VideoLifecycleCallbacks provides.
 */
package adcallbacks;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

/**
 * Video events of a native ad's media. Every screen that shows a native ad passes its own kind; only the end of a
 * video is logged.
 */
public final class NativeVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
    public NativeVideoCallbacks(int kind) {
    }

    @Override
    public final void onVideoEnd() {
        Log.d("NativeAdVideo", "Video playback has ended.");
    }
}
