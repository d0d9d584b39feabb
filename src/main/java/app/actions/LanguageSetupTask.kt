package app.actions

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LanguageSetupTask(private val activity: LanguageActivity) {
    suspend fun invoke() {
        // Runs the refresh-ad step on the main thread, whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            RefreshAdLoader(activity).invoke()
        }
    }
}
