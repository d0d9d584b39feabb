// Stand-in for the Google Mobile Ads SDK's MediaContent (no registry serves the SDK).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();

    Drawable getMainImage();
}
