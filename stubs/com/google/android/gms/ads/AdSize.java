// Stand-in for the Google Mobile Ads SDK's AdSize (no registry serves the SDK): sizes in dp; the placeholder banner
// takes the height and fills the width.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int height;

    public AdSize(int width, int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is fixed at 50 in this stub; the SDK works it out from the device's screen.
        return new AdSize(width, 50);
    }
}
