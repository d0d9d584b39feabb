/*
 * Logs the start, then asks the activity's remote config manager to fetch values, passing
 * PurchaseCheckTask's invoke, built with the purchase flag, as the callback.
 */
package app.actions

import android.util.Log

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity

suspend fun RemoteConfigFlow(activity: SplashActivity, isFromPurchase: Boolean) {
    Log.d("SplashFlow", "Fetching remote values...")
    val firebaseRemoteConfig = activity.remoteConfigManager
    firebaseRemoteConfig.fetchRemoteValues(PurchaseCheckTask(activity, isFromPurchase)::invoke)
}
