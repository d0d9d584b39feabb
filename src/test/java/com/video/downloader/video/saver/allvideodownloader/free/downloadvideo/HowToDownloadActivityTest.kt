package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAdView
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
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
    fun showsThePagesAndItsNativeAd() {
        AppConfig.showBannerAd = true
        val activity = Robolectric.buildActivity(HowToDownloadActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, activity.binding.viewPager.adapter!!.itemCount)
        assertTrue(activity.binding.adContainer.getChildAt(0) is NativeAdView)
    }
}
