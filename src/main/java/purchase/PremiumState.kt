/*
 * storePremium writes the stored flag and then AppConfig's. observePremium copies the stored value
 * into AppConfig until the screen stops.
 */
package purchase

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.prefs.dataStore

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity

import config.AppConfig

import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

/** The stored premium state, which the splash also writes after its purchase check. */
val IS_IN_APP_PURCHASED = booleanPreferencesKey("IS_IN_APP_PURCHASED")

/** Stores that the one-time product is bought: the DataStore key and AppConfig's purchase flag. */
suspend fun storePremium(context: Context) {
    // edit applies the change atomically and suspends until it is written; only after that does
    // the in-memory flag change.
    context.dataStore.edit { prefs -> prefs[IS_IN_APP_PURCHASED] = true }
    AppConfig.isPurchased = true
}

/** Keeps AppConfig's purchase flag on the stored premium state until the screen stops. */
suspend fun observePremium(activity: BillingActivity) {
    // Requires a coroutine that has a Job, such as one started with launch; without a Job, the !!
    // throws.
    val job = coroutineContext[Job]!!
    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            job.cancel()
        }
    })
    // A missing key gives null, and null == true is false, so a store that was never written reads
    // as not purchased. collect keeps running until the onStop observer cancels the job.
    activity.dataStore.data.collect { prefs -> AppConfig.isPurchased = prefs[IS_IN_APP_PURCHASED] == true }
}
