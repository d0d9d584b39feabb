/*
 * Drives CategoryActivity under Robolectric against a local HTTP server from VideoSiteServer that
 * serves files from a temporary folder. Setting the JVM's http proxy properties to that server
 * routes the app's plain-http requests for platform links there, so fetched bytes can be compared
 * with the clip written in setup. Each test opens the screen for one platform, named by a string
 * resource passed as the "key_name" extra. Outcomes are read from the next started activity, the
 * latest toast and the loading views.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.sun.net.httpserver.HttpServer
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import videosites.VideoSiteServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CategoryActivityTest {
    @get:Rule val folder = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private lateinit var video: File

    @Before
    fun videoSites() {
        // 3000 bytes in a known pattern, so the downloaded copy can be compared byte for byte.
        video = folder.newFile("clip.mp4").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        // Port 0 lets the system pick a free port; the proxy port below reads back the one chosen.
        server = VideoSiteServer.start(0, folder.root)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.address.port.toString())
    }

    @After
    fun stop() {
        // System properties and AppConfig outlive a test, so the proxy settings and ad flags are
        // reset here.
        server.stop(0)
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        AppConfig.adsEnabled = false
        AppConfig.categoryAd1 = false
    }

    /**
     * setup takes the activity through create, start and resume.
     */
    private fun open(platform: Int) = Robolectric.buildActivity(
        CategoryActivity::class.java,
        Intent(app, CategoryActivity::class.java).putExtra("key_name", app.getString(platform))
    ).setup().get()

    /** Enters the link, taps fetch and waits for the next screen (or for the fetch to end without one). */
    private fun fetch(activity: CategoryActivity, link: String): Intent? {
        activity.binding.urlField.setText(link)
        activity.binding.downloadButton.performClick()
        // Polls up to 200 times, 25 ms apart, about 5 s in all: each round drains the main looper,
        // returns a started activity if there is one, and returns null once isLoading has turned
        // false without one.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            if (activity.viewModel.isLoading.value == false) return null
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun aPlatformLinkIsFetchedThenPreviewed() {
        // With both ad flags on, the screen puts exactly one view in its ad container.
        AppConfig.adsEnabled = true
        AppConfig.categoryAd1 = true
        for ((platform, link) in listOf(R.string.tiktok to "http://www.tiktok.com/@u/video/1", R.string.facebook to "http://fb.watch/abc")) {
            val activity = open(platform)
            assertEquals(app.getString(platform), activity.binding.titleText.text.toString())
            assertEquals(1, activity.binding.adContainer.childCount)
            val preview = fetch(activity, link)!!
            assertEquals(PreviewActivity::class.java.name, preview.component!!.className)
            assertEquals(app.getString(platform), preview.getStringExtra("selectedPlatform"))
            // The preview gets a file path whose contents must equal the served clip.
            assertArrayEquals(video.readBytes(), File(preview.getStringExtra("videoUri")!!).readBytes())
            assertFalse(activity.loadingDialog.isShowing)
            assertEquals(View.GONE, activity.binding.progressView.visibility)
        }
    }

    @Test
    fun emptyForeignAndUnfetchableLinksGiveAMessage() {
        val activity = open(R.string.tiktok)
        // An empty link and a link for another platform than the one opened are both rejected with
        // the invalid-URL toast.
        for (link in listOf("", "http://www.facebook.com/watch/1")) {
            assertNull(fetch(activity, link))
            assertEquals(app.getString(R.string.invalid_url), ShadowToast.getTextOfLatestToast())
        }
        // A link of the right platform that the server answers with 404 reports the status in the
        // toast and leaves the loading dialog closed.
        assertNull(fetch(activity, "http://www.tiktok.com/media/missing.mp4"))
        assertEquals("The video could not be fetched (HTTP 404)", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.loadingDialog.isShowing)
    }

    @Test
    fun pasteAndClearWorkOnTheLinkField() {
        val activity = open(R.string.vimeo)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "http://vimeo.com/1"))
        // tertiaryIcon pastes the clipboard text into the link field and primaryIcon clears it.
        activity.binding.tertiaryIcon.performClick()
        assertEquals("http://vimeo.com/1", activity.binding.urlInput.text.toString())
        activity.binding.primaryIcon.performClick()
        assertEquals("", activity.binding.urlInput.text.toString())
    }
}
