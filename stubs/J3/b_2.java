// The Google Mobile Ads SDK's NativeAd.OnNativeAdLoadedListener under the short name that the app's listener
// implements: e receives the loaded ad (the SDK's ads are Fb, see the stand-in's AdLoader).
package J3;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Fb;

public interface b_2 extends NativeAd.OnNativeAdLoadedListener {
    void e(Fb nativeAd);

    @Override
    default void onNativeAdLoaded(NativeAd nativeAd) {
        e((Fb) nativeAd);
    }
}
