/*
 * Switches to the main dispatcher and runs LanguageSelectionLoader's l step for the language
 * screen, suspending the caller until it returns.
 */
package app.actions

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LanguageLoader(private val activity: LanguageActivity) {
    suspend fun invoke() {
        withContext(Dispatchers.Main) {
            LanguageSelectionLoader(activity, null).l(Unit)

        }
    }
}
