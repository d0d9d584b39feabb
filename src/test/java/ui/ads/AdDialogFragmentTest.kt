/*
 * Runs AdDialogFragment inside a Robolectric activity and checks what the dialog shows and does
 * under each AppConfig setting. show adds the dialog to the activity's fragment manager under the
 * tag "ExitFragment" and then runs the main looper's pending tasks, so the show transaction has
 * happened before a test reads views through the dialog's binding. Each test changes static state
 * in AppConfig, MobileAds and NativeAdSupport, and reset puts that state back after every test so
 * the tests do not depend on their order. Clock time moves only when a test calls idleFor, which
 * lets the countdown be seen one step at a time.
 */
package ui.ads

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.NativeAdSupport
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.Permission
import java.time.Duration

/** The exit dialog, shown over an activity as ExitDialogShower shows it over Main (MainActivity is still staged). */
@RunWith(RobolectricTestRunner::class)
class AdDialogFragmentTest {
    /**
     * setup() takes the activity through create, start and resume; JUnit builds a new instance of
     * this class for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs every task that is already due on the main looper, without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Tests look up the tag later with findFragmentByTag to see whether the dialog has gone; the
     * show transaction is queued, so idle() must run before binding is used.
     */
    private fun show(): AdDialogFragment {
        val dialog = AdDialogFragment()
        dialog.show(activity.supportFragmentManager, "ExitFragment")
        idle()
        return dialog
    }

    /**
     * Shortcuts for the two views that change places when the countdown ends.
     */
    private val AdDialogFragment.countdown: TextView get() = binding.countdownText
    private val AdDialogFragment.exit: TextView get() = binding.exitButton

    /**
     * Puts the shared static flags back to the values the other tests expect; otherwise a purchase
     * or a failing-load setting from one test would carry over into the next.
     */
    @After
    fun reset() {
        AppConfig.isPurchased = false
        AppConfig.adaptiveBannerEnabled = false
        AppConfig.bannerTopAdUnit = ""
        AppConfig.nativeAdUnit = ""
        MobileAds.setLoadsFailForTest(false)
        NativeAdSupport.exitNativeAd = null
        NativeAdSupport.mainNativeAd = null
    }

    /** The dialog shows with its banner; the countdown runs 3, 2, 1, then the exit button takes its place. */
    @Test
    fun showsWithItsAdThenCountsDownToTheExitButton() {
        // With a banner unit set, the first child of topBannerContainer is expected to be an
        // AdView.
        AppConfig.bannerTopAdUnit = "banner"
        val dialog = show()
        assertTrue(dialog.requireDialog().isShowing)
        assertTrue(dialog.binding.topBannerContainer.getChildAt(0) is AdView)
        assertEquals(View.VISIBLE, dialog.binding.topBannerContainer.visibility)

        // The first value is read before any time passes, then one more after each simulated
        // second, so after two steps seen holds 3, 2, 1 and the exit button has stayed hidden the
        // whole time.
        val seen = mutableListOf(dialog.countdown.text.toString())
        repeat(2) {
            assertEquals(View.GONE, dialog.exit.visibility)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            seen += dialog.countdown.text.toString()
        }
        assertEquals(listOf("3", "2", "1"), seen)
        assertEquals(View.GONE, dialog.exit.visibility)
        // The third second ends the count: the exit button shows and the countdown is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, dialog.exit.visibility)
        assertEquals(View.GONE, dialog.countdown.visibility)
    }

    /**
     * Null when the native container has no NativeAdView as its first child (getChildAt gives null
     * past the end); otherwise the headline from nativeAdBinding.
     */
    private val AdDialogFragment.shownHeadline: CharSequence?
        get() = (binding.nativeAdContainer.getChildAt(0) as? NativeAdView)?.let { nativeAdBinding.adHeadline.text }

    /** The native ad is loaded into the exit slot and shown; a cached exit ad is shown again; without one the exit button still comes. */
    @Test
    fun nativeAdGoesThroughTheExitSlot() {
        // The first dialog loads the ad. The headline, a stored exitNativeAd and a null
        // mainNativeAd show that the load went through the exit slot only.
        AppConfig.adaptiveBannerEnabled = true
        AppConfig.nativeAdUnit = "native"
        val first = show()
        assertEquals("Ad headline", first.shownHeadline)
        assertNotNull(NativeAdSupport.exitNativeAd)
        assertNull(NativeAdSupport.mainNativeAd)
        assertEquals(View.GONE, first.binding.fallbackLayout.visibility)
        assertEquals(View.VISIBLE, first.exit.visibility)
        first.dismiss()

        // From here on loads fail, so the second dialog can show the headline only by reusing the
        // exitNativeAd kept from the first.
        MobileAds.setLoadsFailForTest(true)
        val cached = show()
        assertEquals("Ad headline", cached.shownHeadline)
        cached.dismiss()

        // With the cached ad cleared and loads still failing, no native view is added, but the
        // exit button must still appear.
        NativeAdSupport.exitNativeAd = null
        val none = show()
        assertNull(none.shownHeadline)
        assertEquals(View.VISIBLE, none.exit.visibility)
    }

    /** With premium there is no countdown and no ad area: the exit button shows at once. */
    @Test
    fun premiumShowsTheExitButtonAtOnce() {
        // Purchased: no idleFor is needed, because the exit button is expected to be visible as
        // soon as the dialog shows.
        AppConfig.isPurchased = true
        val dialog = show()
        assertEquals(View.VISIBLE, dialog.exit.visibility)
        assertEquals(View.GONE, dialog.countdown.visibility)
        assertEquals(View.GONE, dialog.binding.nativeAdContainer.visibility)
        assertEquals(View.GONE, dialog.binding.topBannerContainer.visibility)
    }

    /** Back does not close the dialog; the close button does, and the activity keeps running. */
    @Test
    fun closeButtonDismissesAndTheActivityStays() {
        val dialog = show()
        // Back goes straight to the Dialog; the dialog must still be showing after the looper has
        // run.
        dialog.requireDialog().onBackPressed()
        idle()
        assertTrue(dialog.requireDialog().isShowing)

        dialog.binding.closeButton.performClick()
        idle()
        // The fragment has left the manager, but the host activity is not finishing.
        assertNull(activity.supportFragmentManager.findFragmentByTag("ExitFragment"))
        assertFalse(activity.isFinishing)
    }

    /** The exit button finishes the activity and ends the process (stopped here before the JVM goes). */
    @Test
    fun exitButtonFinishesTheActivity() {
        val dialog = show()
        // System.exit would end the test JVM, so checkExit turns the exit into a
        // SecurityException; the empty checkPermission allows every other check, including
        // setSecurityManager(null) in the finally block.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            assertThrows(SecurityException::class.java) { dialog.exit.performClick() }
        } finally {
            // Always removed, so later tests and the runner can exit normally.
            System.setSecurityManager(null)
        }
        // Because isFinishing is true after the throw, finish ran before the exit attempt.
        assertTrue(activity.isFinishing)
    }

    /** Rate opens the store page on the web when no store app takes market links, else the store app; then the dialog closes. */
    @Test
    fun rateOpensTheStoreWithTheWebFallback() {
        // In the first pass no activity handles market: links, so the started intent is expected
        // to carry the https store page; Robolectric records the intent without launching
        // anything.
        val pkg = activity.packageName
        show().binding.rateButton.performClick()
        idle()
        // nextStartedActivity also removes the intent from the recorded queue, so the later check
        // sees only the second click's intent.
        assertEquals("https://play.google.com/store/apps/details?id=$pkg", shadowOf(activity).nextStartedActivity.dataString)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ExitFragment"))

        val market = Uri.parse("market://details?id=$pkg")
        val store = ComponentName("store", "store.Store")
        // Registers a fake activity with a VIEW filter for the market scheme, so the package
        // manager now resolves market: links and the next click should start the market URI.
        shadowOf(activity.packageManager).addActivityIfNotPresent(store)
        shadowOf(activity.packageManager).addIntentFilterForActivity(store,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") })
        show().binding.rateButton.performClick()
        assertEquals(market, shadowOf(activity).nextStartedActivity.data)
    }
}
