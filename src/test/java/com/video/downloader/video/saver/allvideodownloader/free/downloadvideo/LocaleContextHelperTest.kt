/*
 * Checks that an activity which wraps its base context with LocaleContextHelper.wrap takes its
 * resource locale from the language saved under the preference key, falling back to "en" when
 * nothing is saved.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import android.app.Activity
import android.content.Context
import app.measurement.PreferencesManager
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.Utils.MyApplication
import locale.LocaleContextHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocaleContextHelperTest {
    /** Wraps its base context as every screen of the app does. */
    class LocalizedActivity : Activity() {
        override fun attachBaseContext(base: Context) {
            // Wrapping must happen in attachBaseContext, before the activity's resources exist, so
            // the chosen locale governs everything the activity loads.
            super.attachBaseContext(LocaleContextHelper.wrap(base))
        }
    }

    @Test
    fun savedLanguageWrapsTheActivityContext() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        assertEquals("en", Robolectric.setupActivity(LocalizedActivity::class.java).resources.configuration.locales[0].language)

        // saved as the language screen saves it
        PreferencesManager.getInstance(app)
        // getInstance runs before PreferencesManager.editor is used, and the value is written
        // under the same key LanguageActivityTest reads.
        PreferencesManager.editor.putString("Locale.Helper.Selected.Language", "es").apply()

        // A new activity is built so that wrap reads the saved value while attaching; the first
        // activity keeps "en".
        val activity = Robolectric.setupActivity(LocalizedActivity::class.java)
        assertEquals("es", activity.resources.configuration.locales[0].language)
    }
}
