/*
 * Exercises MainActivity end to end under Robolectric: link submission, ad placement per position
 * setting, paste and clear, category tiles, side-menu rows, top icons and back handling. Link
 * tests run a local HTTP server over a temporary folder, reached by setting the JVM http proxy
 * properties, so links with public hostnames are served locally. Helpers open a screen, record its
 * controller for teardown, and pump the main looper, sometimes with short real sleeps so
 * background work can post results back. Teardown destroys every opened screen, stops the server,
 * clears the proxy and ad singletons, and resets the per-thread animation state.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.GravityCompat
import app.ads.NativeAdSupport
import app.measurement.AdManager
import com.google.android.gms.ads.AdView
import com.sun.net.httpserver.HttpServer
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import videosites.VideoSiteServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller built is kept here so close() can destroy all the screens a test opened.
     */
    private val screens = mutableListOf<ActivityController<MainActivity>>()
    private var server: HttpServer? = null

    @Before
    fun noAds() {
        // All ad paths are switched off and adPositionKey set to "0" before every test, so a test
        // turns on only the ad it checks.
        AppConfig.isPurchased = false
        AppConfig.interstitialEnabled = false
        AppConfig.categoryKey1 = false
        AppConfig.exitAdEnabled = false
        AppConfig.adsEnabled = false
        AppConfig.adPositionKey = "0"
    }

    @After
    fun close() {
        screens.forEach { it.destroy() }
        // The server stops with no delay, and the proxy properties are cleared so later tests
        // don't send HTTP to a closed port.
        server?.stop(0)
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        NativeAdSupport.mainNativeAd = null
        NativeAdSupport.languageNativeAd = null
        NativeAdSupport.exitNativeAd = null
        AdManager.interstitialAd = null
        // Robolectric keeps AnimationUtils' per-thread animation clock from test to test; the drawer's slides leave it
        // ahead of the next test's clock, which stalls that test's scroll animations.
        val clock = AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }
        (clock.get(null) as ThreadLocal<*>).remove()
    }

    private fun open(): MainActivity {
        // The controller is recorded before setup, so it is destroyed even if a later assertion
        // fails.
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The drawer slides in draw passes, which Robolectric makes only when asked: a second of frames. */
    private fun MainActivity.frames() = repeat(10) {
        idleFor(100)
        binding.D.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }

    /** Lets the IO dispatcher work while the main looper runs what it posts back. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Up to 500 rounds of idle plus a 10 ms real sleep, about five seconds, before failing
        // with the name of what never happened.
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    private fun MainActivity.started(): Intent {
        waitFor("a started activity") { shadowOf(this).peekNextStartedActivity() != null }
        // Peeking first waits without consuming; the call below then takes the intent off the
        // queue, so the next started() sees the following one.
        return shadowOf(this).nextStartedActivity
    }

    /** The video-site stand-in with one video in its folder, reached through the proxy settings. */
    private fun videoSites(bytes: ByteArray) {
        val videos = folder.newFolder("videos")
        File(videos, "clip.mp4").writeBytes(bytes)
        // Port 0 lets the system pick a free port, which is then read back from the server's
        // address for the proxy setting.
        server = VideoSiteServer.start(0, videos)
        // An HTTP client that honours http.proxyHost sends requests for any host to the local
        // server.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server!!.address.port.toString())
    }

    private fun MainActivity.submit(link: String) {
        // submit types the link into urlInput and clicks apiStatus.
        binding.E.urlInput.setText(link)
        binding.E.apiStatus.performClick()
    }

    @Test
    fun pastedLinkIsFetchedAndOpensPreviewWithTheFile() {
        // These exact bytes are served as clip.mp4 and must arrive unchanged in the file the
        // preview is given.
        val bytes = byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112, 1, 2, 3)
        videoSites(bytes)
        val activity = open()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "http://www.tiktok.com/@u/video/1"))

        // shuf takes the link from the clipboard into the field, and apiStatus then submits it.
        activity.binding.E.shuf.performClick()
        activity.binding.E.apiStatus.performClick()
        val preview = activity.started()

        assertEquals(PreviewActivity::class.java.name, preview.component?.className)
        // videoUri carries a file path, so the fetched file is read directly and compared with
        // what the server served.
        assertArrayEquals(bytes, File(preview.getStringExtra("videoUri")!!).readBytes())
        // The loading dialog is the last dialog shown and is dismissed by the time the preview
        // starts.
        assertTrue(ShadowDialog.getLatestDialog() === activity.loadingDialog)
        assertFalse(activity.loadingDialog.isShowing)
    }

    /** Main with the ad position the settings give; the ad loads come back on the main looper. */
    private fun openWithAdAt(position: String, loaded: MainActivity.() -> Boolean): MainActivity {
        // Per the tests below, "1" places the native ad, "2" the top banner and "3" the bottom
        // banner.
        AppConfig.adPositionKey = position
        return open().also { waitFor("the ad at position $position") { it.loaded() } }
    }

    @Test
    fun nativePositionShowsTheNativeAdInMainsTemplate() {
        AppConfig.useNativeBottomAd = true
        val activity = openWithAdAt("1") { nativeAdBinding?.root?.parent != null }
        val ad = activity.nativeAdBinding!!

        assertTrue(ad.root.parent === activity.binding.E.nativeAdContainer)
        assertEquals("Ad headline", ad.adHeadline.text.toString())
        assertEquals(View.GONE, activity.binding.E.sideNav.visibility)
    }

    @Test
    fun topBannerPositionShowsTheBannerContainerInsteadOfTheNativeSection() {
        AppConfig.bannerTopAdUnitId = "top-unit"
        // An AdView with one child means the top banner's content has been added.
        val activity = openWithAdAt("2") { (binding.E.topBannerContainer.getChildAt(0) as? AdView)?.childCount == 1 }

        assertEquals(View.VISIBLE, activity.binding.E.topBannerContainer.visibility)
        assertEquals(View.GONE, activity.binding.E.nativeAdSection.visibility)
    }

    @Test
    fun bottomPositionShowsTheCollapsibleBottomBanner() {
        val activity = openWithAdAt("3") { binding.E.bottomBannerContainer.childCount == 1 && adView.childCount == 1 }

        assertTrue(activity.adView.parent === activity.binding.E.bottomBannerContainer)
        assertEquals(View.GONE, activity.binding.E.nativeAdSection.visibility)
    }

    @Test
    fun purchasedAppShowsNoAd() {
        AppConfig.isPurchased = true
        AppConfig.useNativeBottomAd = true
        // Waits for the native section to be hidden, then idles once more so any remaining posted
        // load would have run before asserting nothing arrived.
        val activity = openWithAdAt("1") { binding.E.nativeAdSection.visibility == View.GONE }
        idle()

        assertNull(NativeAdSupport.mainNativeAd)
        assertEquals(0, activity.binding.E.nativeAdContainer.childCount)
    }

    @Test
    fun emptyFieldGivesTheToastAndSubmitComesBackAfterTwoSeconds() {
        val activity = open()
        // Spaces only count as an empty link.
        activity.submit("   ")

        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please enter a valid video URL", ShadowToast.getTextOfLatestToast())
        // Submit is disabled at once; the idleFor(100) inside the wait moves looper time forward
        // until it is re-enabled, about two seconds later.
        assertFalse(activity.binding.E.apiStatus.isEnabled)
        waitFor("submit enabled") { idleFor(100); activity.binding.E.apiStatus.isEnabled }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun linkTheSiteAnswersWith404GivesAMessage() {
        videoSites(byteArrayOf(1))
        val activity = open()
        // The served folder has no missing.mp4, so the server answers 404 and the message includes
        // that code.
        activity.submit("http://www.tiktok.com/media/missing.mp4")

        waitFor("the message") { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"))
        assertFalse(activity.loadingDialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun pasteAndClearTheField() {
        val activity = open()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val content = activity.binding.E

        // With no clip at all the toast is "Nothing to paste"; a clip with empty text gives
        // "Clipboard is empty"; favMenu empties the field.
        content.shuf.performClick()
        assertEquals("Nothing to paste", ShadowToast.getTextOfLatestToast())
        clipboard.setPrimaryClip(ClipData.newPlainText("link", ""))
        content.shuf.performClick()
        assertEquals("Clipboard is empty", ShadowToast.getTextOfLatestToast())

        content.urlInput.setText("http://vimeo.com/1")
        content.favMenu.performClick()
        assertEquals("", content.urlInput.text.toString())
    }

    @Test
    fun eachTileOpensCategoryWithItsPlatformLabel() {
        val activity = open()
        val content = activity.binding.E
        // Each tile is paired with the string resource that must arrive as key_name in the
        // CategoryActivity intent.
        val tiles = listOf(
            content.mark404TextView to R.string.tiktok, content.downloadLayoutCategory to R.string.facebook,
            content.menuStatusHead to R.string.vimeo, content.downloadLayout to R.string.daily_motion,
            content.menuStatus to R.string.twitter_x
        )
        for ((tile, label) in tiles) {
            tile.performClick()
            val category = shadowOf(activity).nextStartedActivity
            assertEquals(CategoryActivity::class.java.name, category.component?.className)
            assertEquals(context.getString(label), category.getStringExtra("key_name"))
            // A tile disables itself when clicked, which blocks a second start from a quick repeat
            // tap.
            assertFalse(tile.isEnabled)
        }
    }

    @Test
    fun tileShowsTheInterstitialFirstWhenTheSettingsCallForOne() {
        // With categoryKey1 on, the overlay shows first and the category starts only after the
        // looper runs the posted interstitial step.
        AppConfig.categoryKey1 = true
        val activity = open()
        val overlay = activity.binding.E.sidebarContainer

        activity.binding.E.mark404TextView.performClick()
        assertEquals(View.VISIBLE, overlay.visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
        idle()

        val category = shadowOf(activity).nextStartedActivity
        assertEquals(context.getString(R.string.tiktok), category.getStringExtra("key_name"))
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun drawerOpensAndItsRowsStartTheirScreens() {
        val activity = open()
        val drawer = activity.binding.B
        val menu = activity.binding.C
        // shareMenu opens the side menu and scrollView2 closes it; frames() lets each slide finish
        // before the state is checked.
        activity.binding.E.shareMenu.performClick()
        activity.frames()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        menu.scrollView2.performClick()
        activity.frames()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        // Clicks a row and waits for the intent that row starts.
        fun next(row: View): Intent {
            row.performClick()
            return activity.started()
        }
        assertTrue(next(menu.shimmerViewContainer).getBooleanExtra("FromDrawer", false))
        assertEquals(DownloadActivity::class.java.name, next(menu.categoryComedy).component?.className)
        assertTrue(next(menu.categoryAnime).let { it.component?.className == HowToDownloadActivity::class.java.name && it.getBooleanExtra("FromDrawer", false) })
        assertTrue(next(menu.moreComing).getBooleanExtra("isFromSettings", false))
        // These rows start view intents with fixed data, a store details URI for this package, a
        // chooser, and an intent addressed to a store app package.
        assertEquals("https://sites.google.com/view/example-studio/home", next(menu.progressbarComedy).dataString)
        assertEquals("market://details?id=" + activity.packageName, next(menu.progressbarFunny).dataString)
        assertEquals(Intent.ACTION_CHOOSER, next(menu.progressbarTrending).action)
        assertEquals("com.android.vending", next(menu.noInternetLayout).`package`)
    }

    @Test
    fun topIconsStartTheirScreensAndComeBackEnabled() {
        val activity = open()
        val content = activity.binding.E

        // Each top icon disables itself when clicked; after 2000 ms of looper time all three are
        // enabled again.
        content.downloadL.performClick()
        assertEquals(BillingActivity::class.java.name, activity.started().component?.className)
        content.profileIcon.performClick()
        assertEquals(DownloadActivity::class.java.name, activity.started().component?.className)
        content.shareMenuHead.performClick()
        assertEquals(HowToDownloadActivity::class.java.name, activity.started().component?.className)
        assertFalse(content.profileIcon.isEnabled || content.shareMenuHead.isEnabled)

        idleFor(2000)
        assertTrue(content.profileIcon.isEnabled && content.shareMenuHead.isEnabled && content.downloadL.isEnabled)
    }

    @Test
    fun backClosesTheDrawerThenOpensTheExitDialog() {
        val activity = open()
        // With the side menu open, the first back only closes it; the second adds the
        // ExitFragment.
        activity.binding.B.openDrawer(GravityCompat.START)
        activity.frames()

        activity.onBackPressedDispatcher.onBackPressed()
        activity.frames()
        assertFalse(activity.binding.B.isDrawerOpen(GravityCompat.START))
        assertNull(activity.supportFragmentManager.findFragmentByTag("ExitFragment"))

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ExitFragment"))
    }

    @Test
    fun backLoadsTheExitAdFirstWhenTheSettingsCallForOne() {
        // With exitAdEnabled, back loads the exit ad into its slot before the ExitFragment is
        // added.
        AppConfig.exitAdEnabled = true
        val activity = open()

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNotNull(NativeAdSupport.exitNativeAd)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ExitFragment"))
    }
}
