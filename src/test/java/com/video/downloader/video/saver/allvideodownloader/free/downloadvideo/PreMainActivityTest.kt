/*
 * Tests PreMainActivity, the screen reached before Main, under Robolectric. It covers native ad
 * placement and reuse of the cached ad, hiding ads after purchase, navigation from its two options
 * and two cards, interstitial mode "1", and the two-second lock on repeated taps. Every test opens
 * the screen with a fully idled main looper and reads started intents by consuming them. Teardown
 * resets the AppConfig flags, the shared ad slots, the held interstitial and the MobileAds
 * forced-failure switch, since all of them outlive a single test.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.ads.NativeAdSupport
import app.measurement.AdManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PreMainActivityTest {
    @After
    fun reset() {
        AppConfig.isPurchased = false
        AppConfig.preMainNativeEnabled = false
        AppConfig.interstitialMode = ""
        AppConfig.howToDownloadSeen = false
        NativeAdSupport.mainNativeAd = null
        NativeAdSupport.languageNativeAd = null
        AdManager.interstitialAd = null
        // Turns off forced ad-load failure, which only
        // interstitialModeOneStillOpensMainWhenNoAdLoads turns on.
        MobileAds.setLoadsFailForTest(false)
    }

    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Idling after setup lets ad loads posted during creation finish before a test inspects the
     * screen.
     */
    private fun open(): PreMainActivity =
        Robolectric.buildActivity(PreMainActivity::class.java).setup().get().also { looper.idle() }

    /**
     * nextStartedActivity consumes the intent, so a second call returns the next start or null, as
     * aSecondTapWithinTwoSecondsDoesNothing relies on.
     */
    private fun PreMainActivity.next() = shadowOf(this).nextStartedActivity?.component?.className

    /** A finger's tap: down and up, as the touch system delivers it (a disabled view takes no click from it). */
    private fun View.tap() {
        // Down and up share one timestamp; going through dispatchTouchEvent respects the enabled
        // state, while performClick would not.
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            dispatchTouchEvent(MotionEvent.obtain(now, now, it, 1f, 1f, 0))
        }
        looper.idle()
    }

    @Test
    fun theNativeAdFillsTheContainerWhenTheSettingsTurnItOnAndTheCachedOneIsReused() {
        AppConfig.preMainNativeEnabled = true
        val first = open()
        val ad = NativeAdSupport.mainNativeAd
        assertNotNull(ad)
        assertTrue(first.binding.adContainer.getChildAt(0) is NativeAdView)
        assertEquals(View.GONE, first.binding.adPlaceholder.visibility)

        val second = open()
        // The second screen reuses the ad object already in mainNativeAd and shows it in its own
        // nativeAdBinding.
        assertSame(ad, NativeAdSupport.mainNativeAd)
        assertSame(second.nativeAdBinding!!.root, second.binding.adContainer.getChildAt(0))
    }

    @Test
    fun aPurchaseHidesTheAdSlotAndLoadsNoAd() {
        AppConfig.isPurchased = true
        AppConfig.preMainNativeEnabled = true
        val hub = open()
        with(hub.binding) {
            // After a purchase, the container, placeholder and loading overlay are all hidden and
            // no ad is requested.
            listOf(adContainer, adPlaceholder, loadingOverlay).forEach { assertEquals(View.GONE, it.visibility) }
            assertEquals(0, adContainer.childCount)
        }
        assertNull(NativeAdSupport.mainNativeAd)
    }

    @Test
    fun eitherOptionOpensMainAndClosesTheHub() {
        val hub = open()
        hub.binding.primaryOption.performClick()
        assertEquals(MainActivity::class.java.name, hub.next())
        assertTrue(hub.isFinishing)

        // The purchase is set between opens, so only the second screen is a paid one; it shows no
        // loading overlay on the way to Main.
        AppConfig.isPurchased = true
        val paid = open()
        paid.binding.secondaryOption.performClick()
        assertEquals(MainActivity::class.java.name, paid.next())
        assertEquals(View.GONE, paid.binding.loadingOverlay.visibility)
    }

    @Test
    fun interstitialModeOneShowsTheInterstitialBeforeMain() {
        AppConfig.interstitialMode = "1"
        val hub = open()
        hub.binding.secondaryOption.performClick()
        assertEquals(View.VISIBLE, hub.binding.loadingOverlay.visibility)

        // the interstitial loads and is shown; Main waits for its dismissal
        val shadowHub = shadowOf(hub)
        // Runs at most ten single tasks, stopping once the interstitial is held or a start is
        // queued, to catch the moment the ad is shown but not yet dismissed.
        repeat(10) { if (AdManager.interstitialAd == null && shadowHub.peekNextStartedActivity() == null) looper.runOneTask() }
        assertNotNull(AdManager.interstitialAd)
        assertNull(hub.next())
        // A full idle finishes the interstitial; the slot is then emptied and Main starts.
        looper.idle()
        assertNull(AdManager.interstitialAd)
        assertEquals(MainActivity::class.java.name, hub.next())
        assertTrue(hub.isFinishing)
    }

    @Test
    fun interstitialModeOneStillOpensMainWhenNoAdLoads() {
        AppConfig.interstitialMode = "1"
        // With every load failing, the option still leads to Main after the looper runs.
        MobileAds.setLoadsFailForTest(true)
        val hub = open()
        hub.binding.primaryOption.performClick()
        looper.idle()
        assertEquals(MainActivity::class.java.name, hub.next())
    }

    @Test
    fun thePrimaryCardOpensDownloadsAndTheHubStays() {
        val hub = open()
        hub.binding.primaryCard.performClick()
        assertEquals(DownloadActivity::class.java.name, hub.next())
        // Downloads opens on top; the screen isn't finished.
        assertFalse(hub.isFinishing)
    }

    @Test
    fun theSecondaryCardLoadsTheLanguageSlotAdThenOpensHowTo() {
        val hub = open()
        // On the first use nothing starts at once; the language-slot ad loads when the looper
        // runs, and then How-To opens.
        hub.binding.secondaryCard.performClick()
        assertNull(hub.next())
        looper.idle()
        assertNotNull(NativeAdSupport.languageNativeAd)
        assertEquals(HowToDownloadActivity::class.java.name, hub.next())
        assertFalse(hub.isFinishing)

        // once seen, it opens at once, with no ad load first
        AppConfig.howToDownloadSeen = true
        NativeAdSupport.languageNativeAd = null
        hub.binding.secondaryCard.performClick()
        assertEquals(HowToDownloadActivity::class.java.name, hub.next())
    }

    @Test
    fun aSecondTapWithinTwoSecondsDoesNothing() {
        val hub = open()
        val card = hub.binding.primaryCard
        card.tap()
        // The first tap starts Downloads and disables the card; the second lands on a disabled
        // view and starts nothing.
        card.tap()
        assertEquals(DownloadActivity::class.java.name, hub.next())
        assertNull(hub.next())
        assertFalse(card.isEnabled)

        // Two seconds of looper time re-enable the card, and a new tap starts Downloads again.
        looper.idleFor(Duration.ofMillis(2000))
        assertTrue(card.isEnabled)
        card.tap()
        assertEquals(DownloadActivity::class.java.name, hub.next())
    }
}
