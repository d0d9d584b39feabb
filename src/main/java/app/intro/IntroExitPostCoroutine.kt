/*
 * Stores the first-run flag as false, then starts the main activity and finishes the intro screen,
 * with numeric animation ids for the transition.
 */
package app.intro

import android.content.Intent
import androidx.datastore.preferences.core.edit
import app.prefs.IS_FIRST_RUN
import app.prefs.dataStore
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.introScreen.introScreenActivity

class IntroExitPostCoroutine(private val activity: introScreenActivity) {
    suspend fun exit() {
        activity.dataStore.edit { it[IS_FIRST_RUN] = false }
        activity.startActivity(Intent(activity.applicationContext, MainActivity::class.java))
        // enter and exit animation resources
        activity.overridePendingTransition(2130771980, 2130771981)
        // Closing the intro keeps Back from returning to it after the main activity opens.
        activity.finish()
    }
}
