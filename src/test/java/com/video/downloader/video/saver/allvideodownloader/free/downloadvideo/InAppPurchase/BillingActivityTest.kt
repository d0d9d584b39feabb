/*
 * Drives BillingActivity against a BillingClient with test hooks and against the app's preferences
 * DataStore. Before each test, purchases and the store are cleared and AppConfig.isPurchased is
 * reset, so every test starts unpaid. Every controller built is kept so that After can destroy it.
 * Results are read from the latest toast, the next started activity, the finishing state and the
 * stored IS_IN_APP_PURCHASED flag.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.edit
import app.prefs.dataStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import config.AppConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import purchase.IS_IN_APP_PURCHASED
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BillingActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun unpaid() {
        BillingClient.clearPurchasesForTest()
        AppConfig.isPurchased = false
        // runBlocking waits for the clear to finish, so no purchase flag from an earlier test
        // leaks in.
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    /**
     * Destroying these after each test stops their screens from reacting to later store changes.
     */
    private val screens = mutableListOf<ActivityController<BillingActivity>>()

    @After
    fun close() {
        screens.forEach { it.destroy() }
        BillingClient.clearPurchasesForTest()
    }

    /** The DataStore answers on its own thread: idle the main looper until [done] or [millis] pass. */
    private fun idleFor(millis: Long, done: () -> Boolean) {
        // Stops on done() or at the deadline, whichever comes first; callers assert afterwards, so
        // a timeout shows as a failed assertion.
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun build() = Robolectric.buildActivity(BillingActivity::class.java).also { screens += it }

    private fun open(): BillingActivity {
        val activity = build().setup().get()
        // Drains work the activity posted during setup before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun showsThePriceAndAContinueThatStaysUnpaid() {
        val activity = open()
        assertEquals("INR 199.00", activity.binding.textView6.text.toString())

        activity.binding.continueButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Without a paid purchase queued, continue ends as canceled: a toast, the screen stays
        // open and the flag stays false.
        assertEquals("Purchase canceled", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertFalse(AppConfig.isPurchased)
    }

    @Test
    fun aPaidPurchaseIsAcknowledgedStoredAndRestartsAtTheSplash() {
        // Marks the next purchase as paid, so continue completes it.
        BillingClient.payNextPurchaseForTest()
        val activity = open()

        activity.binding.continueButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // an unacknowledged purchase reaches the success way only through its acknowledgement
        assertEquals("Purchase successful! Thank you!", ShadowToast.getTextOfLatestToast())
        // The billing screen starts SplashActivity with these exact flags and finishes itself.
        val restart = shadowOf(activity).nextStartedActivity
        assertTrue(restart.component!!.className.endsWith(".SplashActivity"))
        assertEquals(0x10008000, restart.flags)
        assertTrue(activity.isFinishing)
        // The store is written asynchronously, so this waits up to 5 s for the first true value.
        runBlocking { withTimeout(5000) { context.dataStore.data.first { it[IS_IN_APP_PURCHASED] == true } } }
        // the store now answers the purchase owned and acknowledged
        val owned = open()
        assertEquals("Premium features already activated!", ShadowToast.getTextOfLatestToast())
        assertTrue(owned.isFinishing)
        assertTrue(AppConfig.isPurchased)
        // the splash skipping its ads is the splash's own test
    }

    @Test
    fun storeAnswersOtherThanAPurchase() {
        val activity = open()
        // Builds store results with a chosen response code and the debug message "Error".
        val answer = { code: Int -> BillingResult.newBuilder().setResponseCode(code).setDebugMessage("Error").build() }

        // Code 6 shows the failure with its debug message; code 7 counts as already owned and
        // finishes the screen.
        activity.purchaseListener.onPurchasesUpdated(answer(6), null)
        assertEquals("Purchase failed: Error", ShadowToast.getTextOfLatestToast())
        activity.purchaseListener.onPurchasesUpdated(answer(7), null)
        assertEquals("Premium features already activated!", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCarouselTurnsItsPages() {
        val activity = open()
        assertEquals(3, activity.binding.vpAds.adapter!!.itemCount)

        // After 1 s the carousel moves to page 1 and pageIndex follows; two seconds later it is
        // back on page 0, past the last of the three pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(1, activity.binding.vpAds.currentItem)
        assertEquals(1, activity.pageIndex)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(0, activity.binding.vpAds.currentItem)
    }

    @Test
    fun followsTheStoredPremiumStateWhileVisible() {
        val controller = build().setup()
        // Writing true to the store while the screen is visible turns AppConfig.isPurchased on.
        runBlocking { context.dataStore.edit { it[IS_IN_APP_PURCHASED] = true } }
        idleFor(2000) { AppConfig.isPurchased }
        assertTrue(AppConfig.isPurchased)

        // Once paused and stopped, the screen no longer passes store changes on, so the false
        // written next leaves the flag true.
        controller.pause().stop()
        runBlocking { context.dataStore.edit { it[IS_IN_APP_PURCHASED] = false } }
        idleFor(300) { !AppConfig.isPurchased }
        assertTrue(AppConfig.isPurchased)
    }

    @Test
    fun closeBackRestoreAndInfo() {
        val activity = open()
        // Restore opens a view intent for a fixed link.
        activity.binding.restoreButton.performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://developer.example/home", link.dataString)

        // purchaseButton shows an info dialog that its positive button closes.
        activity.binding.purchaseButton.performClick()
        val info = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(info.isShowing)
        info.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(info.isShowing)

        // The close button and back both finish the screen.
        activity.binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
        val other = open()
        other.onBackPressedDispatcher.onBackPressed()
        assertTrue(other.isFinishing)
    }

    @Test
    fun continueBeforeTheProductIsKnownSaysSo() {
        // Only created, so product details never load and continue reports that.
        val activity = build().create().get()

        activity.binding.continueButton.performClick()

        assertEquals("Product details not loaded", ShadowToast.getTextOfLatestToast())
    }
}
