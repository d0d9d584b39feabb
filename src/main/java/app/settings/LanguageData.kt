package app.settings

import android.content.Context
import app.prefs.dataStore

/** The app's preferences DataStore, under the name the intro's exit steps read it by. */
object LanguageData {
    @JvmStatic
    fun dataStore(context: Context) = context.dataStore
}
