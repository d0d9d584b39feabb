package app.splash

import androidx.datastore.preferences.core.Preferences
import app.prefs.IS_FIRST_RUN
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether the language screen and the intro are still to be shown (the first run). */
fun ShowLanguageFlow(data: Flow<Preferences>): Flow<Boolean> = data.map { it[IS_FIRST_RUN] ?: true }
