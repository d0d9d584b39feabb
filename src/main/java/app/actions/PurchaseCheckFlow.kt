/*
 * Saves the purchase flag under IS_IN_APP_PURCHASED in the preference store, then runs
 * AdsFlagCoroutine on the main thread with the same flag.
 */
package app.actions

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import app.prefs.dataStore

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PurchaseCheckFlow(activity: SplashActivity, isFromPurchase: Boolean) {
    val key = booleanPreferencesKey("IS_IN_APP_PURCHASED")
    // edit suspends until the change is persisted, so AdsFlagCoroutine starts only after the value
    // is stored.
    activity.dataStore.edit { prefs -> prefs[key] = isFromPurchase }
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.Main, AdsFlagCoroutine(null, activity, isFromPurchase) as suspend CoroutineScope.() -> Unit)
}
