package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo;

/**
 * BUILD PLACEHOLDER, not the language screen: LanguageActivity.kt is still on the staging list, and
 * app.actions.RefreshAdAttach (shared by the language screen and the exit dialog) and NativeAdAttach (shared
 * with Main and PreMain) name it. Delete this file when LanguageActivity.kt is taken off the list (the language
 * issue).
 */
public class LanguageActivity extends androidx.appcompat.app.AppCompatActivity {
    public static int classInit;
    public bindings.NativeAdBinding nativeAdBinding;

    public void populateAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd, bindings.NativeAdBinding binding) {
    }

    public void showNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, android.widget.FrameLayout frameLayout) {
    }
}
