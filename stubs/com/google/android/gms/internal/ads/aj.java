// The Google Mobile Ads SDK's native ad image under the short name that the native-ad code uses (see
// NativeAd.Image, the stand-in): C holds the drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class aj extends NativeAd.Image {
    public final Object C;

    public aj(NativeAd.Image image) {
        this.C = image.getDrawable();
    }

    @Override
    public Drawable getDrawable() {
        return (Drawable) C;
    }
}
