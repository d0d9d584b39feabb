// The Google Mobile Ads SDK's video controller under the short name that the native-ad code uses (see
// com.google.android.gms.ads.VideoController, the stand-in): E sets the video lifecycle callbacks.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.ads.VideoController;

public final class c_2 extends VideoController {
    public void E(VideoController.VideoLifecycleCallbacks callbacks) {
        setVideoLifecycleCallbacks(callbacks);
    }
}
