/*
 * Checks how RemoteConfigManager fills AppConfig from a JSON file whose path comes from the system
 * property "remoteconfig.file". fetchWithValues snapshots four AppConfig fields inside the fetch
 * callback, so the snapshot holds what the callback saw, and a null result means the callback
 * never ran.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import android.os.Looper
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RemoteConfigManagerTest {
    @After
    fun reset() {
        System.clearProperty("remoteconfig.file")
        AppConfig.isPurchased = false
    }

    private fun fetchWithValues(path: String): List<Any>? {
        System.setProperty("remoteconfig.file", path)
        var seen: List<Any>? = null
        RemoteConfigManager().fetchRemoteValues {
            seen = listOf(AppConfig.bannerAdUnitId, AppConfig.adsEnabled, AppConfig.nativeAdUnitId, AppConfig.isPurchased)
        }
        // Runs the posted callback; without idling, seen would still be null when it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun fetchedValuesReachAppConfigBeforeTheCallback() {
        AppConfig.isPurchased = true
        AppConfig.nativeAdUnitId = "stale"
        val values = File.createTempFile("remote", ".json").apply { writeText("""{"bannerAdUnitId": "remote-banner", "adsEnabled": false}""") }
        // keys not fetched take the shipped defaults; the purchase flag is no remote setting
        assertEquals(listOf("remote-banner", false, "ca-app-pub-3940256099942544/2247696110", true), fetchWithValues(values.path))
    }

    @Test
    fun aFailedFetchStillCallsBack() {
        // Index 3 is isPurchased; the !! fails the test if a missing file left the callback
        // uncalled.
        assertEquals(false, fetchWithValues("/nonexistent/remote.json")!![3])
    }
}
