/*
 * The ad helpers keep their ads in shared static slots and finish loads through the main looper,
 * so each test drives the looper with idle(), and reset() clears the slots and the fail switch so
 * one test's ad or failure never reaches the next.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import app.measurement.AdManager
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun reset() {
        MobileAds.setLoadsFailForTest(false)
        AdManager.interstitialAd = null
        NativeAdSupport.mainNativeAd = null
        NativeAdSupport.languageNativeAd = null
    }

    /** An interstitial loads through AdManager and shows; the app's callback runs once the ad is dismissed. */
    @Test
    fun interstitialCallbackRunsAfterDismissal() {
        val loaded = mutableListOf<Boolean>()
        AdManager.loadInterstitial(activity, "interstitial") { ok: Boolean -> loaded += ok }
        idle()
        // The load callback runs only after idling, with true for a filled ad, and the loading
        // flag is already cleared by then.
        assertEquals(listOf(true), loaded)
        assertFalse(AdManager.isLoadingAd)

        val shown = mutableListOf<Boolean>()
        AdManager.showInterstitial(activity) { ok: Boolean -> shown += ok }
        // Nothing yet: the show callback waits for the dismissal, which the looper delivers.
        assertEquals(emptyList<Boolean>(), shown)
        idle()
        assertEquals(listOf(true), shown)
        // The shown ad is dropped from its slot, so another show needs a new load.
        assertNull(AdManager.interstitialAd)
    }

    /** A failing load still runs the callback, and so does showing with no ad, so the flow moves on. */
    @Test
    fun failedLoadStillRunsTheCallback() {
        MobileAds.setLoadsFailForTest(true)
        val results = mutableListOf<Boolean>()
        AdManager.loadInterstitial(activity, "interstitial") { ok: Boolean -> results += ok }
        idle()
        assertFalse(AdManager.isLoadingAd)
        AdManager.showInterstitial(activity) { ok: Boolean -> results += ok }
        // The second false comes without idling: showing with an empty slot reports at once.
        assertEquals(listOf(false, false), results)
    }

    /** A native ad lands in its slot before the caller's callback runs; a failed load leaves the slot empty. */
    @Test
    fun nativeAdFillsItsSlotOrClearsItOnFailure() {
        var headline: String? = null
        NativeAdSupport.loadNativeAd(activity, "native") { headline = NativeAdSupport.mainNativeAd?.headline }
        idle()
        assertEquals("Ad headline", headline)

        MobileAds.setLoadsFailForTest(true)
        var calls = 0
        NativeAdSupport.loadNativeAdLanguage(activity, "native") { calls++ }
        idle()
        assertEquals(1, calls)
        assertNull(NativeAdSupport.languageNativeAd)
        // The failed language load leaves the main slot from the first load in place; the two
        // slots are separate.
        assertNotNull(NativeAdSupport.mainNativeAd)
    }
}
