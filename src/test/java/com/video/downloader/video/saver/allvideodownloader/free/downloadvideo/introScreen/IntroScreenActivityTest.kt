/*
 * Exercises introScreenActivity's three-page walk and its exit to MainActivity with and without an
 * interstitial, as well as the native ad slot fed from NativeAdSupport.languageNativeAd. Tests set
 * AppConfig's ad flags and the static preloaded ad before building the activity, and @After
 * restores them because they are global. The exit is detected through isFinishing, the started
 * activity and the IS_FIRST_RUN flag in the DataStore.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.introScreen

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.ads.NativeAdSupport
import app.prefs.IS_FIRST_RUN
import app.prefs.dataStore
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Fb
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.until
import config.AppConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroScreenActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        AppConfig.adsEnabled = false
        AppConfig.isPurchased = false
        AppConfig.showRatingDialog = false
        AppConfig.interstitialAdId = ""
        NativeAdSupport.languageNativeAd = null
    }

    /**
     * Consumes the started intent, so each pass of the no-ad loop reads only its own.
     */
    private fun nextScreen() = shadowOf(app).nextStartedActivity?.component?.className
    /**
     * Reads the flag's current value once; it is null if it was never written.
     */
    private fun firstRun() = runBlocking { app.dataStore.data.first()[IS_FIRST_RUN] }

    /** Clicks next to the last page and once more there, then waits until the intro has left. */
    private fun finishIntro(intro: introScreenActivity) {
        // Pages are numbered 0 to 2, and clicking next on page 2 is what ends the intro.
        while (intro.binding.viewPager.currentItem < 2) intro.binding.nextButton.performClick()
        intro.binding.nextButton.performClick()
        until("the intro's end") { intro.isFinishing }
    }

    @Test
    fun nextWalksThePagesThenTheInterstitialLeadsToMainAndTheFirstRunEnds() {
        // Ads on, an interstitial unit and no purchase take the interstitial path.
        AppConfig.adsEnabled = true
        AppConfig.interstitialAdId = "interstitial"
        val intro = Robolectric.buildActivity(introScreenActivity::class.java).setup().get()
        intro.binding.nextButton.performClick()
        assertEquals(1, intro.binding.viewPager.currentItem)

        finishIntro(intro)

        assertTrue(intro.isFinishing)
        // the bottom bar is hidden once the interstitial has loaded, before it shows
        assertEquals(View.GONE, intro.binding.bottomBar.visibility)
        assertEquals(MainActivity::class.java.name, nextScreen())
        // The intro writes IS_FIRST_RUN = false on its way out.
        assertEquals(false, firstRun())
    }

    @Test
    fun withAdsOffOrForAPremiumUserTheIntroLeavesWithoutAnAd() {
        // ads off; premium with the rating step; premium without it
        for ((adsOn, rating) in listOf(false to false, true to true, true to false)) {
            AppConfig.adsEnabled = adsOn
            // isPurchased follows adsOn, so the two ads-on cases are premium users and only the
            // first case has ads off outright.
            AppConfig.isPurchased = adsOn
            AppConfig.showRatingDialog = rating

            val intro = Robolectric.buildActivity(introScreenActivity::class.java).setup().get()

            finishIntro(intro)

            // No interstitial was loaded, so the bottom bar was never hidden.
            assertEquals(View.VISIBLE, intro.binding.bottomBar.visibility)
            assertEquals(MainActivity::class.java.name, nextScreen())
        }
    }

    @Test
    fun thePreloadedLanguageAdShowsBelowThePages() {
        // The preloaded ad is set before the activity is created, so the activity can place it as
        // soon as it starts.
        NativeAdSupport.languageNativeAd = Fb()
        val intro = Robolectric.buildActivity(introScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(intro.findViewById<FrameLayout>(R.id.nativeAdContainer).getChildAt(0) is NativeAdView)
        assertEquals(View.GONE, intro.binding.adPlaceholder.visibility)
    }

    @Test
    fun withoutAPreloadedAdThePlaceholderStays() {
        val intro = Robolectric.buildActivity(introScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Without a preloaded ad the container stays empty and the placeholder keeps its laid-out
        // visibility.
        assertNull(intro.findViewById<FrameLayout>(R.id.nativeAdContainer).getChildAt(0))
        assertFalse(intro.binding.adPlaceholder.visibility == View.GONE)
    }
}
