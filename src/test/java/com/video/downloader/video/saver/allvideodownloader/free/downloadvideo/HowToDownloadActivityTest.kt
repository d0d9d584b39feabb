/*
 * Checks HowToDownloadActivity's pages: with the banner flag on, a native ad view fills the ad
 * container once the main looper idles, two taps on next reach page index 2 with the screen still
 * open, and a third tap on the last page finishes it; the After hook turns the banner flag off
 * again because AppConfig is shared across tests.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAdView
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HowToDownloadActivityTest {
    @After
    fun adsOff() {
        AppConfig.showBannerAd = false
    }

    @Test
    fun nextWalksThePagesAndTheLastOneCloses() {
        AppConfig.showBannerAd = true
        val activity = Robolectric.buildActivity(HowToDownloadActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.binding.adContainer.getChildAt(0) is NativeAdView)
        repeat(2) { activity.binding.nextButton.performClick() }
        assertEquals(2, activity.binding.viewPager.currentItem)
        assertFalse(activity.isFinishing)
        activity.binding.nextButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
