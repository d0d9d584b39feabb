/*
 * Drives LanguageActivity under Robolectric through the first-run and from-settings flows. Each
 * test checks the saved language code, the next started screen, and which NativeAdSupport slot
 * ends up holding an ad. Every test starts from empty DataStore and shared preferences (firstRun)
 * and ends by switching the AppConfig ad flags off and emptying the ad slots (reset). Those are
 * process-wide objects that would otherwise carry into the next test. A language is chosen by list
 * position, and the tests then read the code stored under the selected-language preference key.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.datastore.preferences.core.edit
import app.ads.NativeAdSupport
import app.prefs.IS_FIRST_RUN
import app.prefs.dataStore
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Fb
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.introScreen.introScreenActivity
import config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    /**
     * A getter, so every use asks RuntimeEnvironment again and gets the application built for the
     * current test rather than one held from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The preferences file the screen writes to; the tests read "Locale.Helper.Selected.Language"
     * here and seed "Locale.Selected.Language.item" before a launch.
     */
    private val prefs get() = app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    @Before
    fun firstRun() {
        // Clearing DataStore removes IS_FIRST_RUN, so a test that doesn't set it sees first-run
        // state; edit suspends, hence runBlocking.
        runBlocking { app.dataStore.edit { it.clear() } }
        // commit rather than apply, so the clear is written before the activity reads the file.
        prefs.edit().clear().commit()
    }

    @After
    fun reset() {
        // AppConfig fields are static settings shared by every activity, so each flag a test
        // turned on is turned off again here.
        AppConfig.languageNativeAdEnabled = false
        AppConfig.adsEnabled = false
        AppConfig.languageRefreshEnabled = false
        AppConfig.nativeAdsEnabled = false
        AppConfig.interstitialAdEnabled = false
        AppConfig.settingsNativeAdEnabled = false
        AppConfig.fromSettingsAdEnabled = false
        AppConfig.languageAdEnabled = false

        AppConfig.nativeLanguageRefresh = ""
        AppConfig.nativeLanguage = ""
        // Emptying the ad slots keeps an ad loaded in one test from counting as loaded in the
        // next, where several tests assert a slot is non-null.
        NativeAdSupport.languageNativeAd = null
        NativeAdSupport.languageRefreshNativeAd = null
        NativeAdSupport.mainNativeAd = null
    }

    /**
     * setup() runs create, start and resume, so binding is populated when the activity is
     * returned; the extra selects the from-settings flow.
     */
    private fun launch(fromSettings: Boolean = false) = Robolectric.buildActivity(
        LanguageActivity::class.java,
        Intent(app, LanguageActivity::class.java).putExtra("isFromSettings", fromSettings)
    ).setup().get()


    /**
     * peek leaves the intent queued, so nextScreen() can be called repeatedly and keeps returning
     * the same started intent.
     */
    private fun nextScreen(): Intent? = shadowOf(app).peekNextStartedActivity()

    private fun tapRow(activity: LanguageActivity, position: Int) {
        val list = activity.binding!!.languageRecyclerView
        // RecyclerView binds only rows in view; scrolling and then idling the main looper lays the
        // row out, otherwise findViewHolderForAdapterPosition returns null and the !! throws.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aFirstRunPicksALanguageAppliesItAndGoesToTheIntro() {
        AppConfig.fromSettingsAdEnabled = true
        AppConfig.fromSettingsAdId = "intro ad"
        val language = launch()
        // The list offers fifteen languages.
        assertEquals(15, language.binding!!.languageRecyclerView.adapter!!.itemCount)

        // Row 1 maps to "hi"; the Done button becomes visible only once a row is chosen, as
        // doneWithoutAChoiceAppliesNothing shows by the absence of any save.
        tapRow(language, 1)
        assertEquals(View.VISIBLE, language.binding!!.doneButton.visibility)
        language.binding!!.doneButton.performClick()
        // Polls until a start is queued, because the ad load and the navigation finish after the
        // click returns.
        until("the intro") { nextScreen() != null }

        assertEquals("hi", prefs.getString("Locale.Helper.Selected.Language", null))
        assertEquals(introScreenActivity::class.java.name, nextScreen()!!.component!!.className)
        // Exact equality: the intro is started with both flags and no others, so it replaces the
        // whole task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, nextScreen()!!.flags)
        assertTrue(language.isFinishing)
        // the intro's ad was loaded into the language slot first
        assertTrue(NativeAdSupport.languageNativeAd != null)
    }

    @Test
    fun fromSettingsTheStartFlowLoadsMainsAdAndGoesBackToMain() {
        // IS_FIRST_RUN set to false makes this a returning user, as someone reaching the screen
        // from settings would be.
        runBlocking { app.dataStore.edit { it[IS_FIRST_RUN] = false } }
        AppConfig.languageRefreshEnabled = true
        AppConfig.languageAdEnabled = true
        AppConfig.languageAdId = "main ad"
        val language = launch(fromSettings = true)
        // Row 5 maps to "fr".
        tapRow(language, 5)
        language.binding!!.doneButton.performClick()
        until("Main") { nextScreen() != null }

        assertEquals("fr", prefs.getString("Locale.Helper.Selected.Language", null))
        assertEquals(MainActivity::class.java.name, nextScreen()!!.component!!.className)
        assertTrue(NativeAdSupport.mainNativeAd != null)
    }

    @Test
    fun doneWithoutAChoiceAppliesNothing() {
        val language = launch()
        language.binding!!.doneButton.performClick()
        // Runs anything the click posted, so the null checks below see the settled result.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, prefs.getString("Locale.Helper.Selected.Language", null))
        assertEquals(null, nextScreen())
    }

    @Test
    fun fromSettingsTheSavedLanguageIsMarkedAndDoneGoesBackToMainThroughTheInterstitial() {
        runBlocking { app.dataStore.edit { it[IS_FIRST_RUN] = false } }
        // Seeds saved row 3; the screen marks that row selected, and Done without a new tap
        // applies its code, "ar".
        prefs.edit().putInt("Locale.Selected.Language.item", 3).commit()
        AppConfig.interstitialAdEnabled = true
        val language = launch(fromSettings = true)
        val list = language.binding!!.languageRecyclerView
        list.scrollToPosition(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.findViewHolderForAdapterPosition(3)!!.itemView.isSelected)

        language.binding!!.doneButton.performClick()
        until("Main") { nextScreen() != null }

        assertEquals("ar", prefs.getString("Locale.Helper.Selected.Language", null))
        assertEquals(MainActivity::class.java.name, nextScreen()!!.component!!.className)
        // The loading view is left visible while the interstitial path leads to Main.
        assertEquals(View.VISIBLE, language.binding!!.loadingView.visibility)
    }

    @Test
    fun fromSettingsWithTheInterstitialOffDoneStillGoesBackToMain() {
        runBlocking { app.dataStore.edit { it[IS_FIRST_RUN] = false } }
        val language = launch(fromSettings = true)
        tapRow(language, 0)
        language.binding!!.doneButton.performClick()
        until("Main") { nextScreen() != null }
        assertEquals(MainActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    @Test
    fun backGoesOnToMain() {
        val language = launch()
        // Back on the first run goes on to Main and closes this screen rather than leaving the
        // app.
        language.onBackPressedDispatcher.onBackPressed()
        until("Main") { nextScreen() != null }
        assertEquals(MainActivity::class.java.name, nextScreen()!!.component!!.className)
        assertTrue(language.isFinishing)
    }

    @Test
    fun thePreloadedLanguageAdShowsAndATapSwapsInTheRefreshAd() {
        AppConfig.languageNativeAdEnabled = true
        AppConfig.languageRefreshEnabled = true
        AppConfig.nativeAdsEnabled = true
        AppConfig.nativeLanguageRefresh = "refresh"
        // The object is put into the language slot before launch, so the screen has a preloaded ad
        // to place.
        val preloaded = Fb()
        NativeAdSupport.languageNativeAd = preloaded
        val language = launch()
        shadowOf(Looper.getMainLooper()).idle()
        val slot = language.findViewById<FrameLayout>(R.id.bannerLayout)
        assertTrue(slot.getChildAt(0) is NativeAdView)
        assertEquals(View.GONE, language.binding!!.adLoadingLayout.visibility)
        assertEquals(View.VISIBLE, language.binding!!.doneButton.visibility)
        val first = slot.getChildAt(0)

        tapRow(language, 2)
        shadowOf(Looper.getMainLooper()).idle()

        // the refresh ad was loaded into its own slot and replaced the view
        assertTrue(NativeAdSupport.languageRefreshNativeAd != null && NativeAdSupport.languageRefreshNativeAd !== preloaded)
        assertTrue(slot.getChildAt(0) is NativeAdView && slot.getChildAt(0) !== first)
        // Exactly one child: the old ad view was removed, not stacked under the new one.
        assertEquals(1, slot.childCount)
    }

    @Test
    fun withLanguageAdsOnTheRefreshAdIsLoadedAheadOfTheFirstTap() {
        AppConfig.languageNativeAdEnabled = true
        AppConfig.adsEnabled = true
        AppConfig.nativeLanguageRefresh = "refresh"
        launch()
        // Only the launch happens here; with these flags the refresh ad loads without any row tap.
        until("the refresh ad") { NativeAdSupport.languageRefreshNativeAd != null }
    }

    @Test
    fun fromSettingsTheSettingsAdLoadsIntoItsContainer() {

        AppConfig.settingsNativeAdEnabled = true
        AppConfig.nativeLanguage = "settings"
        val language = launch(fromSettings = true)
        // From settings, nativeAdLayout stays GONE and the settings ad goes into adContainer once
        // the looper runs the load.
        assertEquals(View.GONE, language.binding!!.nativeAdLayout.visibility)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(language.binding!!.adContainer.getChildAt(0) is NativeAdView)
        assertEquals(View.GONE, language.binding!!.adShimer.visibility)
    }
}
