/*
 * Switches to the main dispatcher and runs HowToDownloadBannerCoroutine for the given activity,
 * suspending the caller until that call returns.
 */
package app.actions

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.HowToDownloadActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HowToDownloadLoader(private val activity: HowToDownloadActivity) {
    suspend fun invoke() {
        withContext(Dispatchers.Main) {
            HowToDownloadBannerCoroutine(activity, null).invokeSuspend(Unit)
        }
    }
}
