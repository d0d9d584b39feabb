/*
 * Follows a fetched video from PreviewActivity's save into the MediaStore Downloads collection,
 * through DownloadActivity's list, and back into a replay preview with share and delete. A real
 * MediaProvider is registered for saving, and the third test omits it to check the failure path.
 * The save helper clicks and then polls the main looper with short real sleeps until a toast
 * reports the result. The FileProvider root cache is cleared before every test, and SDK_INT is
 * patched only while one screen is set up.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.android.providers.media.MediaProvider
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PreviewAndDownloadsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** FileProvider keeps its roots in a static cache, which would still hold an earlier test's data folder. */
    @Before
    fun freshFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * 1048576 bytes is exactly 1 MiB, so the size label reads 1.00 MB; the folder is created first
     * because writeBytes needs it.
     */
    private fun fetched() = File(app.filesDir, "videos/clip.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1048576) { 7 }) }

    /**
     * setClass retargets any intent, so the intent DownloadActivity started can be replayed into a
     * new preview.
     */
    private fun preview(intent: Intent) = Robolectric.buildActivity(PreviewActivity::class.java, intent.setClass(app, PreviewActivity::class.java)).setup().get()

    /** Taps save and waits until the save has reported (its toast). */
    private fun save(activity: PreviewActivity): String? {
        activity.binding.saveButton.performClick()
        // At most 200 rounds of 25 ms, about five seconds; returns the first toast text, or null
        // if the save never reports.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowToast.getTextOfLatestToast()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    /**
     * Lists the file paths (DATA column) of every video MIME type entry in the Downloads
     * collection.
     */
    private fun savedPaths(): List<String> = app.contentResolver.query(
        MediaStore.Downloads.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns.DATA), "mime_type LIKE ?", arrayOf("video/%"), null
    )!!.use { cursor -> List(cursor.count) { cursor.moveToPosition(it); cursor.getString(0) } }

    @Test
    fun aSavedVideoIsListedPreviewedAndDeleted() {
        // Registers MediaProvider under the "media" authority so the MediaStore insert has a
        // provider to reach.
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        val video = fetched()
        val activity = preview(Intent().putExtra("videoUri", video.path).putExtra("selectedPlatform", app.getString(R.string.tiktok)))
        assertEquals("clip.mp4", activity.binding.nameText.text.toString())
        assertEquals("Size: %.2f MB".format(1.0), activity.binding.sizeLabel.text.toString())

        assertEquals("Video downloaded successfully!", save(activity))
        // A successful save starts Downloads and finishes the preview.
        assertEquals(DownloadActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        val saved = File(savedPaths().single())
        assertArrayEquals(video.readBytes(), saved.readBytes())

        // Media read permissions let DownloadActivity list the saved file on the current SDK.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val downloads = Robolectric.buildActivity(DownloadActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val row = downloads.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("clip.mp4", row.findViewById<android.widget.TextView>(R.id.title).text.toString())

        row.performClick()
        val fromDownloads = shadowOf(downloads).nextStartedActivity
        assertEquals(saved.path, fromDownloads.getStringExtra("VIDEO_PATH"))
        // Opened from the list, the preview gets VIDEO_PATH and hides the save button, since the
        // file is already saved.
        val replay = preview(fromDownloads)
        assertEquals(View.GONE, replay.binding.saveButton.visibility)
        replay.binding.shareButton.performClick()
        // Sharing starts a chooser; the wrapped intent's stream must be the same URI getFileUri
        // returns for the saved file.
        val shared = shadowOf(replay).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(replay.getFileUri(saved), shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        row.findViewById<View>(R.id.moreButton).performClick()
        // Delete in the row's popup removes the file, and the emptied list shows the empty state.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.deleteText).performClick()
        assertFalse(saved.exists())
        assertEquals(View.VISIBLE, downloads.binding.emptyState.visibility)
    }

    @Test
    fun onAndroid12TheStoragePermissionListsTheDownloads() {
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        assertEquals("Video downloaded successfully!", save(preview(Intent().putExtra("videoUri", fetched().path))))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is forced to S_V2 only while the activity is set up, and restored in finally so
        // a failing setup can't leave it patched for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S_V2)
        val downloads = try {
            Robolectric.buildActivity(DownloadActivity::class.java).setup().get()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, downloads.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun withoutADownloadsCollectionTheSaveFails() {
        val activity = preview(Intent().putExtra("videoUri", fetched().path).putExtra("selectedPlatform", app.getString(R.string.vimeo)))
        // With no media provider registered the save reports failure and the preview stays open.
        assertEquals("Failed to download video.", save(activity))
        assertFalse(activity.isFinishing)
    }
}
