package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import androidx.appcompat.app.AppCompatActivity

// BUILD PLACEHOLDERS, not the screens: their real files are still on the staging list, and the splash (SplashNavigator,
// SplashStartAction), AnimatorUpdateHandler and NativeAdAttach name them. Delete each class here when its real file is
// taken off the list (PreMainActivity: the language issue).

class PreMainActivity : AppCompatActivity() {
    @JvmField var nativeAdBinding: bindings.NativeAdBinding? = null

    fun populateAdView(nativeAd: com.google.android.gms.ads.nativead.NativeAd, binding: bindings.NativeAdBinding) {}

    companion object {
        const val classInit = 0
    }
}
