/*
 * Persists the first-run flag as false, opens the main activity and finishes the intro screen with
 * slide animations. invoke forwards to exit so the object itself works as a suspend block over a
 * CoroutineScope.
 */
package app.intro

import android.content.Intent
import androidx.datastore.preferences.core.edit
import app.prefs.IS_FIRST_RUN
import app.prefs.dataStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.introScreen.introScreenActivity

class IntroExitDelayedCoroutine(private val activity: introScreenActivity, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = exit()

    suspend fun exit() {
        activity.dataStore.edit { it[IS_FIRST_RUN] = false }
        // Starts only after the edit above has completed, since edit suspends until the change is
        // saved.
        activity.startActivity(Intent(activity.applicationContext, MainActivity::class.java))
        // enter and exit animation resources
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        activity.finish()
    }
}
