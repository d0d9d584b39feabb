// Stand-in for the Google Mobile Ads SDK's VideoController (no registry serves the SDK): the placeholder ads hold no
// video, so the callbacks are never called.
package com.google.android.gms.ads;

public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
