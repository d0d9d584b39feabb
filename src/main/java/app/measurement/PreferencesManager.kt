/*
 * Opens the preferences under one fixed name and keeps them in lateinit fields, which must not be
 * read before getInstance or getPreferences has run.
 */
package app.measurement

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences (the chosen language). getInstance opens them and sets
 * preferences and editor.
 */
object PreferencesManager {
    lateinit var preferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    /** The name the language step opens them by. */
    @JvmStatic
    fun getPreferences(context: Context): PreferencesManager = getInstance(context)

    @JvmStatic
    fun getInstance(context: Context): PreferencesManager {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        // Each call replaces the editor with a fresh one, so edits made on the old editor but not
        // yet applied are not carried over.
        editor = preferences.edit()
        return this
    }
}
