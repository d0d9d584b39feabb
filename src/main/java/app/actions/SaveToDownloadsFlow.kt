/*
 * Copies a local file into the shared Downloads collection through MediaStore, then reports the
 * outcome on the main thread. A row is inserted with the file's name, an MP4 MIME type and the
 * Downloads relative path, the file's bytes are streamed into it, and the resulting success flag
 * goes to DownloadResultContinuation.
 */
package app.actions

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import app.ads.NativeAdSupport

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreviewActivity

import java.io.File
import java.io.FileInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaveToDownloadsFlow(activity: PreviewActivity, file: File) {
    var success = false
    var uri: Uri? = null
    try {
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, file.name)
            put(MediaStore.Downloads.MIME_TYPE, "video/mp4")
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }
        // insert returns null when no row can be created; success then stays false and no delete
        // is attempted.
        uri = activity.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        if (uri != null) {
            activity.contentResolver.openOutputStream(uri)?.use { output ->
                FileInputStream(file).use { input ->
                    NativeAdSupport.copyStream(input, output)
                }
                // This runs only when an output stream was opened and the copy returned; a null
                // stream or any exception leaves success false.
                success = true
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // A row whose file was not written is taken out again.
    if (!success && uri != null) activity.contentResolver.delete(uri, null, null)
    // The result is reported whether or not the save worked, always on the main thread.
    withContext(Dispatchers.Main) {
        DownloadResultContinuation(activity, success, null).invokeSuspend(Unit)
    }
}
