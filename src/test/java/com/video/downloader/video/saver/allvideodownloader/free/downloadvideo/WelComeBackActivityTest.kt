/*
 * Checks WelComeBackActivity, the screen that a return to the foreground starts in order to show
 * an app-open ad. Tests set AppOpenAdManager's static cached ad, AppConfig's unit id and the ads
 * stub's fail or pending hooks, then launch the screen and idle the looper so loads and callbacks
 * run. They judge the outcome by whether the screen is finishing, which happens once the ad is
 * shown or given up. All static state is reset before and after each test.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import android.os.Looper
import android.view.View
import appopen.AppOpenAdManager
import com.google.android.gms.ads.MobileAds
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.Utils.MyApplication

@RunWith(RobolectricTestRunner::class)
class WelComeBackActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun withAnAppOpenUnit() {
        // Any ad needs a non-empty unit id; the purchase test clears it to get none.
        AppConfig.appOpenAdUnitId = "app-open"
        AppOpenAdManager.appOpenAd = null
    }

    @After
    fun reset() {
        AppConfig.appOpenAdUnitId = ""
        AppConfig.isPurchased = false
        AppOpenAdManager.appOpenAd = null
        MobileAds.setLoadsPendingForTest(false)
    }

    private fun launch(): ActivityController<WelComeBackActivity> =
        Robolectric.buildActivity(WelComeBackActivity::class.java).setup()

    @Test
    fun comingBackToTheForegroundShowsTheWelcomeBackScreen() {
        // Stopping and restarting an app screen takes the app to the background and back; only the
        // return starts the welcome screen.
        val screen = Robolectric.buildActivity(HowToDownloadActivity::class.java).setup()
        assertNull(shadowOf(app).nextStartedActivity)
        screen.pause().stop()
        screen.restart().resume()
        assertEquals(WelComeBackActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun theAppOpenAdIsLoadedShownAndTheScreenCloses() {
        val welcome = launch().get()
        shadowOf(Looper.getMainLooper()).idle()

        // loaded: the screen's wait is cancelled and the ad shown, then dismissed
        assertEquals(View.VISIBLE, welcome.binding.loadingView.visibility)
        assertFalse(welcome.scope.coroutineContext[kotlinx.coroutines.Job]!!.isActive)
        // Showing the ad consumes the cached one and leaves appOpenAd null.
        assertNull(AppOpenAdManager.appOpenAd)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun aCachedAdYoungerThanFourHoursIsShownAnOlderOneIsNot() {
        for ((age, shown) in listOf(3 to true, 5 to false)) {
            // Loads stay pending, so only the cached ad can be shown. The age in hours sets the
            // application's load time: 3 gives 10,800,000 ms ago, under four hours, so the ad
            // shows and the screen finishes; 5 gives 18,000,000 ms, so the screen stays open.
            MobileAds.setLoadsPendingForTest(true)
            (app as MyApplication).myAppOpenAd.loadTime = System.currentTimeMillis() - age * 3_600_000L
            AppOpenAdManager.appOpenAd = cachedAd()
            val welcome = launch().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(shown, welcome.isFinishing)
        }
    }

    @Test
    fun aPurchasedUserOrAMissingUnitGetsNoAd() {
        AppConfig.isPurchased = true
        // No idling is needed here: with no ad to load, the screen finishes during setup.
        assertTrue(launch().get().isFinishing)
        AppConfig.isPurchased = false
        AppConfig.appOpenAdUnitId = ""
        assertTrue(launch().get().isFinishing)
    }

    @Test
    fun aFailedLoadClosesTheScreen() {
        MobileAds.setLoadsFailForTest(true)
        // The fail hook is cleared in finally because @After doesn't reset it.
        try {
            val welcome = launch().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(welcome.isFinishing)
        } finally {
            MobileAds.setLoadsFailForTest(false)
        }
    }

    @Test
    fun withNoAnswerFromTheAdTheScreenClosesAfterSixSeconds() {
        MobileAds.setLoadsPendingForTest(true)
        val welcome = launch().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A pending load never answers, so only the screen's own timeout can close it.
        assertFalse(welcome.isFinishing)

        // With the looper moved 50 ms for every 10 ms sleep, six seconds of looper time pass in
        // roughly 1.2 s of real time.
        until("the timeout") { welcome.isFinishing }

        assertTrue(welcome.isFinishing)
        assertEquals(View.GONE, welcome.binding.loadingView.visibility)
    }

    /** An app-open ad as a finished load hands it over. */
    private fun cachedAd() = run {
        var ad: com.google.android.gms.ads.appopen.AppOpenAd? = null
        // Pending is switched off only for this load so its callback fires on idle, then switched
        // back on for the calling test.
        MobileAds.setLoadsPendingForTest(false)
        com.google.android.gms.ads.appopen.AppOpenAd.load(app, "app-open", com.google.android.gms.ads.AdRequest.Builder().build(),
            object : com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(loaded: com.google.android.gms.ads.appopen.AppOpenAd) { ad = loaded }
            })
        shadowOf(Looper.getMainLooper()).idle()
        MobileAds.setLoadsPendingForTest(true)
        ad
    }
}
