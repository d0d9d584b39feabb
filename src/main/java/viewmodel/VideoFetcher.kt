/*
 * fetch opens the link and hands an open connection to save, which copies the body to a file and
 * disconnects; every failure is an exception, which fetchInto turns into the posted message.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The fetch behind Main's FetchVideoTask and Category's platform fetches: requests the link; a video answer is saved as
 * it is, an HTML answer gives the video's address in its og:video meta tag, which is then downloaded. The file goes
 * under filesDir/videos, which the app's FileProvider serves. fetch blocks; fetchInto runs it on the IO dispatcher for
 * the screens' view models and posts its outcome.
 */
object VideoFetcher {

    /**
     * Group 1 is the content of the first og:video, og:video:url or og:video:secure_url tag, found
     * only when property precedes content, e.g. property="og:video:url" content="v.mp4" gives
     * v.mp4.
     */
    private val ogVideo = Regex(
        """<meta[^>]+property=["']og:video(?::url|:secure_url)?["'][^>]*content=["']([^"']+)["']""",
        RegexOption.IGNORE_CASE
    )

    fun fetch(context: Context, link: String): File {
        val page = URL(link)
        val connection = open(page)
        try {
            // A missing content type becomes empty and the body is saved as the video; a type such
            // as text/html; charset=utf-8 still counts as a page.
            if (connection.contentType.orEmpty().startsWith("text/html")) {
                val html = connection.inputStream.bufferedReader().use { it.readText() }
                val video = ogVideo.find(html)?.groupValues?.get(1)
                    ?: throw IOException("No video found at this link")
                // URL(page, video) resolves a relative address against the page, and &amp; is
                // unescaped since the value comes from raw HTML.
                return save(context, open(URL(page, video.replace("&amp;", "&"))))
            }
            return save(context, connection)
        } finally {
            connection.disconnect()
        }
    }

    /** Fetches [link] on the IO dispatcher, posts the file's path to [path] or the failure's message to [message], then ends [loading]. */
    suspend fun fetchInto(
        context: Context,
        link: String,
        path: MutableLiveData<String>,
        message: MutableLiveData<String>,
        loading: MutableLiveData<Boolean>
    ) {
        try {
            // Only fetch runs on IO; this and the other LiveData writes run back on the caller's
            // dispatcher, which must be the main thread for value =.
            path.value = withContext(Dispatchers.IO) { fetch(context, link) }.path
        } catch (e: Exception) {
            message.value = e.message ?: e.toString()
        } finally {
            loading.value = false
        }
    }

    private fun open(url: URL): HttpURLConnection {
        val connection = url.openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = true
        // Reading responseCode sends the request; any code but 200, even another 2xx, fails.
        if (connection.responseCode != HttpURLConnection.HTTP_OK) {
            connection.disconnect()
            throw IOException("The video could not be fetched (HTTP ${connection.responseCode})")
        }
        return connection
    }

    private fun save(context: Context, connection: HttpURLConnection): File {
        val dir = File(context.filesDir, "videos").apply { mkdirs() }
        val file = File(dir, "video_${System.currentTimeMillis()}.mp4")
        try {
            connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        } finally {
            connection.disconnect()
        }
        return file
    }
}
