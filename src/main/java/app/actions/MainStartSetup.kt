package app.actions

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity
import helpers.UiUtils

/**
 * Main's start-up step. MainAdDispatcher is to place the screen's ad where the settings say; until
 * it compiles (it is still on the staging list) Main shows no ad, and its native-ad section is
 * hidden.
 */
fun MainStartSetup(activity: MainActivity) {
    UiUtils.hide(activity.binding.E.nativeAdSection)
}
