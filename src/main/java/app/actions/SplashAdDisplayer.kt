package app.actions

import android.util.Log
import adstate.AdState
import app.ads.listeners.AppOpenAdDisplayCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import config.AppConfig
import callbacks.AdCallbackHolder
import ui.UiUtils
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity
import kotlinx.coroutines.delay

class SplashAdDisplayer(private val activity: SplashActivity) {
    suspend fun invoke() {
        // Keeps the splash on screen for at least three seconds before any ad or navigation
        // decision.
        delay(3000)

        // Premium users never see the app-open ad and go straight to the next screen.
        if (AppConfig.isPurchased) {
            activity.openNextScreen()
        } else {
            UiUtils.show(activity.binding.adLoadingView)
            val callback = AdCallbackHolder(activity)
            // Only one app-open ad is shown at a time; if one is already showing, or none is ready,
            // the splash goes on without it.
            val isShowing = AdState.isShowingAd
            if (!isShowing) {
                val appOpenAd: AppOpenAd? = AdState.appOpenAd
                if (appOpenAd != null) {
                    // Set before showing so the ad manager reports back to this splash screen.
                    AdState.adCallback = callback
                    // Attach the content listener, then show the loaded app-open ad
                    appOpenAd.setFullScreenContentCallback(AppOpenAdDisplayCallback())
                    appOpenAd.show(activity)
                } else {
                    Log.d("AppOpenAdManager", "Ad is not ready to show")
                    activity.navigateToMain()
                }
            } else {
                Log.d("AppOpenAdManager", "Ad is not ready to show")
                activity.navigateToMain()
            }
        }
    }
}
