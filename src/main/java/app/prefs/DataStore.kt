package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The app's one preferences DataStore. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** True until the first run's onboarding (language, intro) is finished. */
val IS_FIRST_RUN = booleanPreferencesKey("IS_FIRST_RUN")
