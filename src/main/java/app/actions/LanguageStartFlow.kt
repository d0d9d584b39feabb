/*
 * Waits for the first value of ShowLanguageFlow built over the activity's preference store, then
 * passes that flag to LanguageStateHandler on the main thread.
 */
package app.actions

import app.splash.ShowLanguageFlow
import app.prefs.dataStore

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity

import kotlinx.coroutines.Dispatchers


import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun LanguageStartFlow(activity: LanguageActivity) {
    val flow = activity.dataStore.data
    val isFirstRun = ShowLanguageFlow(flow).first()
    withContext(Dispatchers.Main) {
        LanguageStateHandler(isFirstRun, activity)
    }
}
