/*
 * AppConfig.isPurchased is read when this function is called, so a purchase made afterwards does
 * not change the ad section that has already been set up.
 */
package app.actions

import androidx.lifecycle.lifecycleScope
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity
import config.AppConfig
import ui.UiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Main's start-up step: a purchased app shows no ad, so the native-ad section is hidden; otherwise
 * MainAdDispatcher places the screen's ad where the settings say.
 */
@Suppress("UNCHECKED_CAST")
fun MainStartSetup(activity: MainActivity) {
    // The dispatcher runs in lifecycleScope and is cancelled if the activity is destroyed first.
    if (AppConfig.isPurchased) UiUtils.hide(activity.binding.E.nativeAdSection)
    else activity.lifecycleScope.launch(block = MainAdDispatcher(activity, null) as suspend CoroutineScope.() -> Unit)
}
