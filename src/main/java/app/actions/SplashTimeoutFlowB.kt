/*
 * Waits three seconds, then calls navigateNext; cancelling during the wait skips navigation.
 */
package app.actions

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity

import kotlinx.coroutines.delay

suspend fun SplashTimeoutFlowB(activity: SplashActivity) {
    delay(3000)
    activity.navigateNext()
}
