package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import app.prefs.IS_FIRST_RUN
import kotlin.coroutines.Continuation

/** The DataStore edit that marks the first run's onboarding as done (kind 2). */
class PreferenceUpdate(private val kind: Int, completion: Continuation<Unit>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[IS_FIRST_RUN] = false
    }
}
