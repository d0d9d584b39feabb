// The Google Mobile Ads SDK's native ad under the short name that the app's native-ad code uses: the ads that the
// stand-in's AdLoader delivers (see com.google.android.gms.ads.nativead.NativeAd). a is the body, b the headline, c
// the icon, e destroy, f the call to action, g the media content.
package com.google.android.gms.internal.ads;

import A3.S0_2;

import com.google.android.gms.ads.nativead.NativeAd;

public final class Fb extends NativeAd {
    public final aj c = new aj(super.getIcon());
    private final S0_2 mediaContent = new S0_2(super.getMediaContent());

    public String a() {
        return getBody();
    }

    public String b() {
        return getHeadline();
    }

    public void e() {
        destroy();
    }

    public String f() {
        return getCallToAction();
    }

    public S0_2 g() {
        return mediaContent;
    }

    @Override
    public aj getIcon() {
        return c;
    }

    @Override
    public S0_2 getMediaContent() {
        return mediaContent;
    }
}
