/*
 * Shows the video files found in the public Downloads folder as a vertical list, with an
 * empty-state view when none are found and an optional banner ad above the list. onCreate builds
 * the list first. It then checks the storage or media permission that suits the Android version
 * and either loads at once or asks for permission; the answer comes back through
 * onRequestPermissionsResult. Loading fills the shared videoItems list from a MediaStore query, or
 * from a direct directory scan on older versions or when the query throws. Every load path ends in
 * updateContentVisibility, which switches the views and refreshes the adapter.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import app.actions.AdaptiveBannerListener
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import config.AppConfig
import databinding.DownloadActivityBinding
import app.gallery.DownloadListAdapter
import model.DownloadedVideo
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import locale.LocaleContextHelper
import ui.UiUtils
import java.util.Locale

class DownloadActivity : AppCompatActivity() {



    lateinit var binding: DownloadActivityBinding
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: DownloadListAdapter
    /**
     * Given to the adapter when it is created and never reassigned. The loaders clear and refill
     * it in place, then updateContentVisibility calls notifyDataSetChanged.
     */
    @JvmField val videoItems = ArrayList<DownloadedVideo>()




    /**
     * Runs before onCreate, so the context from LocaleContextHelper.wrap becomes the base context
     * for the whole activity.
     */
    override fun attachBaseContext(base: Context) {
        val context = LocaleContextHelper.wrap(base)
        super.attachBaseContext(context)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        @JvmStatic
        fun isVideoFile(fileName: String): Boolean {
            val videoExtensions = arrayOf(".mp4", ".3gp", ".mkv", ".webm", ".avi", ".mov", ".wmv")
            return videoExtensions.any { fileName.lowercase(Locale.ROOT).endsWith(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DownloadActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        recyclerView = binding.recyclerView

        // Set LayoutManager
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Set Adapter (videoItems holds the downloaded videos)
        adapter = DownloadListAdapter(videoItems, this, this)
        // The adapter must be set before any load runs, because updateContentVisibility calls
        // adapter.notifyDataSetChanged and would fail on the uninitialized lateinit.
        recyclerView.adapter = adapter

        // Apply insets to main layout
        val mainLayout: ConstraintLayout = binding.main
        UiUtils.applyInsets(mainLayout)

        // Setup back button
        val btnBack: ImageView = binding.backButton
        // The toolbar button and the system back gesture both just close the activity.
        btnBack.setOnClickListener {
           finish()
        }
        // Register back press callback
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Check for permissions
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // Android 10 or lower
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                loadFromMediaStore()
            } else {
                // When the user answers, the result arrives in onRequestPermissionsResult with
                // code 1001, and a grant triggers the load.
                ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1001)
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Android 11 and 12 have no media permissions; reading storage is their permission
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                loadFromMediaStore()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1001)
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Android 13 or higher
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                loadFromMediaStore()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                ), 1001)
            }
        }
    }



    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1001 is the request code used by every permission branch in onCreate.
        if (requestCode == 1001) {
            // Only the first result is read. On Android 10 or lower that is read storage, and on
            // 13 or higher it is images. An empty array, which comes from a cancelled request,
            // counts as denied.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Storage permission is required to view downloaded files", Toast.LENGTH_LONG).show()
            } else {
                loadFromMediaStore()
            }
        }
    }
    /**
     * On Android 10 and higher, queries the Downloads collection for rows whose MIME type starts
     * with "video/". On lower versions it goes straight to the directory scan. The list is cleared
     * first, so repeated calls replace its contents rather than add to them.
     */
    fun loadFromMediaStore() {
        videoItems.clear()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver = contentResolver
            val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI

            val projection = arrayOf(
                MediaStore.Downloads.DISPLAY_NAME,
                MediaStore.Downloads.DATA,
                MediaStore.Downloads.MIME_TYPE
            )


            val selection = "${MediaStore.MediaColumns.MIME_TYPE} LIKE ?"
            val selectionArgs = arrayOf("video/%")

            try {
                // A null cursor skips the loop and leaves the list empty, and use closes the
                // cursor even when reading throws.
                contentResolver.query(collection, projection, selection, selectionArgs, null)?.use { cursor ->
                    val nameCol = cursor.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME)
                    val dataCol = cursor.getColumnIndexOrThrow(MediaStore.Downloads.DATA)

                    while (cursor.moveToNext()) {
                        val fileName = cursor.getString(nameCol)
                        val filePath = cursor.getString(dataCol)
                        val file = java.io.File(filePath)
                        // Rows whose file is no longer on disk are skipped. The extension check
                        // then also drops videos whose names lack one of the listed endings.
                        if (file.exists()) {
                            if (isVideoFile(fileName)) {
                                videoItems.add(DownloadedVideo(fileName, filePath))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("DownloadActivity", "Error querying MediaStore: ${e.message}")
                // Removes rows added before the failure so the directory scan does not list them
                // twice.
                videoItems.clear()
                loadFromLegacyStorage()
                return
            }
            // Runs after a successful query; the fallback updates the views itself.
            updateContentVisibility()
        } else {

            loadFromLegacyStorage()
        }
    }
    /**
     * Scans only the top level of the public Downloads directory; subfolders are not entered. It
     * appends without clearing, so it relies on its callers having cleared the list. listFiles
     * returns null when the folder cannot be read, and then nothing is added. Any exception is
     * logged, and the views are still updated, showing the empty state if nothing was found.
     */
    fun loadFromLegacyStorage() {
        try {
            val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            if (downloadsDir.exists() && downloadsDir.isDirectory) {
                downloadsDir.listFiles()?.forEach { file ->
                    if (file.isFile) {
                        val fileName = file.name
                        if (isVideoFile(fileName)) {
                            videoItems.add(DownloadedVideo(file.name, file.absolutePath))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("DownloadActivity", "Error accessing Downloads directory: ${e.message}")
        }
        updateContentVisibility()
    }
    /**
     * With no items, hides both the ad area and the list and shows the empty state. Otherwise it
     * shows the list, and also the ad area when ads are enabled.
     */
    fun updateContentVisibility() {
        if (videoItems.isEmpty()) {
            binding.adContainer.visibility = View.GONE
            binding.emptyState.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            if (AppConfig.adsEnabled) {
                // Load an adaptive banner sized to the card width into the ad card
                val adCard: CardView = binding.adCard
                Log.d("loadAdaptiveBannerBottomAd", "Loading banner ad...")
                binding.adContainer.visibility = View.VISIBLE
                val adView = AdView(adCard.context)
                val adUnitId = AppConfig.bannerTopAdUnitId
                // With no ad unit ID, only the card is hidden while its container stays visible.
                if (adUnitId.isEmpty()) {
                    Log.e("loadAdaptiveBannerBottomAd", "Ad unit ID is banner top empty or null. Cannot load ad.")
                    adCard.visibility = View.GONE
                } else {
                    adView.setAdUnitId(adUnitId)
                    val metrics = DisplayMetrics()
                    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    windowManager.defaultDisplay.getMetrics(metrics)
                    val density = metrics.density
                    val cardWidth = adCard.width.toFloat()
                    // The card has width 0 until it has been laid out, so the screen width is used
                    // instead. For example, 1080 px at density 2.75 gives 392 dp for the adaptive
                    // size.
                    val widthPixels = if (cardWidth == 0f) metrics.widthPixels.toFloat() else cardWidth
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (widthPixels / density).toInt()))
                    // Every call that reaches this branch adds a new AdView to the card.
                    adCard.addView(adView)
                    adView.loadAd(AdRequest.Builder().build())
                    adView.setAdListener(AdaptiveBannerListener(adCard, 0))
                }
            } else {
                binding.adContainer.visibility = View.GONE
            }

            binding.emptyState.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            // A full refresh is used because the list may have been entirely replaced.
            adapter.notifyDataSetChanged()

        }
    }



}
