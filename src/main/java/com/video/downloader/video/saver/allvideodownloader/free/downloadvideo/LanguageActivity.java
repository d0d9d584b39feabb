package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo;

/**
 * BUILD PLACEHOLDER, not the language screen: LanguageActivity.kt is still on the staging list, and
 * app.actions.RefreshAdAttach (shared by the language screen and the exit dialog) names it. Delete this
 * file when LanguageActivity.kt is taken off the list (the language issue).
 */
public class LanguageActivity extends androidx.appcompat.app.AppCompatActivity {
    public static int classInit;

    public void showNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd, android.widget.FrameLayout frameLayout) {
    }
}
