/*
 * Drives SplashActivity under Robolectric through the new-user, returning-user, premium and
 * ad-failure paths. Each test first fixes its inputs: remote settings as a JSON temp file, the
 * first-run flag in the DataStore, and test hooks on the billing, consent and ads stubs. It then
 * launches the splash, waits with until while the looper runs, clicks Start, and reads which
 * activity the splash asked for next and which views are visible. @Before gives every test a fresh
 * unpaid first-run user, and @After undoes the hooks because they are static and outlive a test.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import androidx.datastore.preferences.core.edit
import app.prefs.IS_FIRST_RUN
import app.prefs.dataStore
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity
import config.AppConfig
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun newUnpaidUser() {
        AppConfig.isPurchased = false
        BillingClient.clearPurchasesForTest()
        // Clears the static consent instance by reflection, so a consent answer from an earlier
        // test isn't reused.
        UserMessagingPlatform::class.java.getDeclaredField("consentInformation").apply { isAccessible = true }.set(null, null)
        // Empty settings leave every remote key at its default.
        remoteSettings("{}")
        // With the DataStore empty, IS_FIRST_RUN is unset unless a test writes false, as the
        // returning-user test does.
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    @After
    fun reset() {
        System.clearProperty("remoteconfig.file")
        MobileAds.setLoadsFailForTest(false)
        ConsentInformation.setConsentRequiredForTest(false)
        BillingClient.clearPurchasesForTest()
    }

    private fun remoteSettings(json: String) =
        System.setProperty("remoteconfig.file", File.createTempFile("remote", ".json").apply { writeText(json) }.path)


    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    /**
     * peek leaves the intent queued, so until can poll this repeatedly and a later
     * nextStartedActivity still receives it.
     */
    private fun nextScreen() = shadowOf(app).peekNextStartedActivity()?.component?.className
    private fun View.shown() = visibility == View.VISIBLE

    private fun clickStart(splash: SplashActivity) {
        // Both waits poll with until, so the button may appear, and the navigation may happen, any
        // number of looper steps later.
        until("the start button") { splash.binding.startButton.shown() }
        splash.binding.startButton.performClick()
        until("the next screen") { nextScreen() != null }
    }

    @Test
    fun aNewUserGoesThroughConsentAdsAndTheSplashAdToTheLanguageScreen() {
        remoteSettings("""{"isNewUser": true}""")
        ConsentInformation.setConsentRequiredForTest(true)
        val splash = launch()

        // Required consent makes the splash open a dialog, and pressing its positive button
        // answers it.
        until("the consent form") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        clickStart(splash)

        // the app-open ad covered the splash, and once it was dismissed the first run goes to the language screen
        assertTrue(splash.binding.adLoadingView.shown())
        assertTrue(splash.binding.bottomBannerContainer.shown())
        assertEquals(LanguageActivity::class.java.name, nextScreen())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aReturningUserGetsTheInterstitialAndThePreMainScreen() {
        runBlocking { app.dataStore.edit { it[IS_FIRST_RUN] = false } }
        val splash = launch()

        clickStart(splash)

        assertTrue(splash.binding.adOverlay.shown())
        assertFalse(splash.binding.adLoadingView.shown())
        assertEquals(PreMainActivity::class.java.name, nextScreen())
        // nextStartedActivity consumes the intent the splash sent, and PreMainActivity is built
        // from that same intent.
        val hub = Robolectric.buildActivity(PreMainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(hub.binding.primaryOption.isShown && hub.binding.secondaryCard.isShown)
    }

    @Test
    fun aBoughtPremiumSkipsConsentBannersAndAds() {
        // The billing stub pays the next purchase, so the continue click in BillingActivity
        // completes a buy, which 179 then sees as isPurchased.
        BillingClient.payNextPurchaseForTest()
        val billing = Robolectric.buildActivity(BillingActivity::class.java).setup()
        billing.get().apply {
            shadowOf(Looper.getMainLooper()).idle()
            binding.continueButton.performClick()
        }
        // Stopped, so its premium observer doesn't outlive the test and write later tests' purchase flag.
        billing.pause().stop()
        // Drops whatever BillingActivity started, so nextScreen sees only what the splash starts.
        shadowOf(app).clearNextStartedActivities()
        val splash = launch()

        clickStart(splash)

        assertTrue(AppConfig.isPurchased)
        assertFalse(AppConfig.bannerAdEnabled)
        assertNull(ShadowDialog.getLatestDialog())
        with(splash.binding) {
            listOf(bottomBannerContainer, topBannerContainer, progressLayout, adOverlay, adLoadingView).forEach { assertFalse(it.shown()) }
        }
        assertEquals(LanguageActivity::class.java.name, nextScreen())
    }

    @Test
    fun withoutAStartButtonOrASplashAdTheSplashMovesOnByItself() {
        // With no Start button, no banner and an empty splash ad unit, the splash has nothing to
        // wait for, so the test makes no click.
        remoteSettings("""{"isNewUser": true, "buttonEnabled": false, "bannerPosition": "none", "splashAdUnitId": ""}""")
        val splash = launch()

        until("the next screen") { nextScreen() != null }

        assertFalse(splash.binding.startButton.shown())
        assertFalse(splash.binding.adLoadingView.shown())
        assertEquals(LanguageActivity::class.java.name, nextScreen())
    }

    @Test
    fun failingAdsDoNotHoldTheSplash() {
        remoteSettings("""{"isNewUser": true}""")
        // Every ad load fails; the splash must still reach the language screen and keep the banner
        // card hidden.
        MobileAds.setLoadsFailForTest(true)
        val splash = launch()

        clickStart(splash)

        assertFalse(splash.binding.bottomBannerCard.shown())
        assertEquals(LanguageActivity::class.java.name, nextScreen())
    }
}
