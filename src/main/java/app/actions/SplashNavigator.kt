/*
 * Picks the screen after the splash from one value read from the activity's DataStore through
 * ShowLanguageFlow. True leads toward LanguageActivity and false toward PreMainActivity. In each
 * branch, an unpurchased user with that screen's ad flag enabled gets a native ad load that
 * carries a SplashStartAction. Otherwise the splash starts the next screen itself and finishes.
 */
package app.actions

import android.content.Intent
import app.ads.NativeAdSupport
import config.AppConfig
import app.prefs.dataStore
import app.splash.ShowLanguageFlow
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreMainActivity
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity
import kotlinx.coroutines.flow.first

class SplashNavigator(private val activity: SplashActivity) {
    suspend fun invoke() {
        val data = activity.dataStore.data
        // first() takes the current stored value and stops collecting, so later DataStore changes
        // don't re-run this navigation.
        val languageSelected = ShowLanguageFlow(data).first()
        if (languageSelected) {
            val languageNativeAdId = AppConfig.languageNativeAdId
            val isPremium = AppConfig.isPurchased
            if (!isPremium && AppConfig.languageAdEnabled) {
                // Both ad paths use the same loader and differ only in ad id and action index, 2
                // here and 3 in the other branch.
                NativeAdSupport.loadNativeAdLanguage(activity, languageNativeAdId, SplashStartAction(activity, 2))
            } else {
                activity.startActivity(Intent(activity, LanguageActivity::class.java))
                // Finishing drops the splash from the back stack, so Back does not return to it.
                activity.finish()
            }
        } else {
            val mainNativeAdId = AppConfig.mainNativeAdId
            val isPremium = AppConfig.isPurchased
            if (!isPremium && AppConfig.mainAdEnabled) {
                NativeAdSupport.loadNativeAdLanguage(activity, mainNativeAdId, SplashStartAction(activity, 3))
            } else {
                val splashActivity = activity
                val intent = Intent(splashActivity, PreMainActivity::class.java)
                splashActivity.startActivity(intent)
                splashActivity.finish()
            }
        }
    }
}
