/*
 * Passes SplashStartAction with index 0 to the splash activity's startupManager.load.
 */
package app.actions

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity

class SplashConfigLoader(private val activity: SplashActivity) {
    suspend fun invoke() {
        activity.startupManager.load(SplashStartAction(activity, 0))
    }
}
