/*
 * Reads the saved language code from the shared preferences and returns a context whose
 * configuration uses that language.
 */
package locale

import android.content.Context
import android.content.res.Configuration
import app.measurement.PreferencesManager
import java.util.Locale

/**
 * Wraps a context in the app language that the language screen saved.
 */
object LocaleContextHelper {
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    /** Returns the context itself while no language has been chosen. */
    @JvmStatic
    fun wrap(context: Context): Context {
        PreferencesManager.getInstance(context)
        val language = PreferencesManager.preferences.getString(SELECTED_LANGUAGE, null) ?: return context
        val locale = Locale(language)
        // Also changes the process-wide default Locale, which affects formatting outside this
        // context too.
        Locale.setDefault(locale)
        // The configuration is copied so the passed context's own configuration stays unchanged.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // Takes the layout direction from the locale, so "ar", for example, lays screens out right
        // to left.
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
