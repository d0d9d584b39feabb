/*
 * Plays a local video file with ExoPlayer and shows its name and size, then hands the share, save
 * and back buttons to listener objects. The launching intent picks the mode: with "FromDownload"
 * set, the save button is hidden and the path comes from VIDEO_PATH; otherwise it comes from
 * videoUri, along with a selectedPlatform for the save listener. The file is turned into a
 * FileProvider content URI before playback. The player is built in onCreate, paused in both
 * onPause and onResume, and released in onDestroy. Saving hides the ad overlay, shows the progress
 * bar and runs SaveToDownloadsFlow on the IO dispatcher.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import app.actions.ActivityClickListener
import app.actions.PreviewClickListener
import app.actions.SaveToDownloadsFlow
import app.measurement.AdManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.appcompat.app.AppCompatActivity
import callbacks.BackPressCallback
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.Utils.MyApplication
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.binding.ActivityPreviewBinding
import locale.LocaleContextHelper
import ui.UiUtils
import java.io.File

class PreviewActivity : AppCompatActivity() {
    lateinit var binding: ActivityPreviewBinding
    /**
     * Stays null until playVideo(Uri) runs, so when the intent had no path the pause and release
     * calls below do nothing.
     */
    @JvmField
    var player: ExoPlayer? = null
    @JvmField
    var videoFile : File? = null
    lateinit var adManager: AdManager
    /** The same ad manager, under the names the save button's and the interstitial callbacks' checks read. */
    @JvmField var myInterstitialAd: AdManager? = null
    @JvmField var interstitialAd: AdManager? = null
    lateinit var progressBar: ProgressBar
    /**
     * Wraps the base context before the activity attaches it, so resources load through
     * LocaleContextHelper's context.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleContextHelper.wrap(base))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws ClassCastException unless the manifest's application class is
        // MyApplication.
        adManager = (application as MyApplication).getAdManager()
        myInterstitialAd = adManager
        interstitialAd = adManager
        progressBar = findViewById(R.id.progressBar)
        // Selected TextViews can run marquee scrolling, if the layout sets marquee ellipsizing.
        binding.titleText.isSelected = true
        binding.nameText.isSelected = true
        binding.sizeText.isSelected = true
        UiUtils.applyWindowInsets(binding.main)

        if (intent.getBooleanExtra("FromDownload", false)) {
            binding.saveButton.visibility = View.GONE
            val videoPath = intent.getStringExtra("VIDEO_PATH")

            if (videoPath == null) {
                UiUtils.showToast(this, "No video found")
                // finish() does not return from onCreate, so the back button listener and back
                // callback below are still attached.
                finish()
            } else {
                videoFile = File(videoPath)
                playVideo(getFileUri(videoFile!!))
                updateFileInfo(videoFile!!)
                binding.shareButton.setOnClickListener(
                    ActivityClickListener(
                        this@PreviewActivity,
                        videoFile!!, 2
                    )
                )

                // The save button is GONE in this branch, yet it still gets a listener with code
                // 0.
                binding.saveButton.setOnClickListener(
                    PreviewClickListener(
                        this@PreviewActivity, 0
                    )
                )
            }
        } else {
            val videoUri = intent.getStringExtra("videoUri")
            if (videoUri == null) {
                UiUtils.showToast(this, "No video found")
                finish()
            } else {
                videoFile = File(videoUri)
                // A missing extra becomes an empty string rather than null.
                val selectedPlatform = intent.getStringExtra("selectedPlatform").orEmpty()
                playVideo(getFileUri(videoFile!!))
                updateFileInfo(videoFile!!)
                binding.shareButton.setOnClickListener(
                    ActivityClickListener(
                        this@PreviewActivity,
                        videoFile!!, 2
                    )
                )
                binding.saveButton.setOnClickListener(
                    ActivityClickListener(
                        this@PreviewActivity,
                        selectedPlatform, 1
                    )
                )
            }
        }
        binding.backButton.setOnClickListener(
            PreviewClickListener(
                this@PreviewActivity, 1
            )
        )
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 5))
    }

    override fun onDestroy() {
        super.onDestroy()

        // The field is not cleared after release.
        player?.let { exoPlayer ->
            exoPlayer.release()
        }
    }
    override fun onPause() {
        super.onPause()

        player?.let { exoPlayer ->
            exoPlayer.pause()
        } }
    override fun onResume() {
        super.onResume()

        // Playback stays paused when the screen comes back
        player?.let { exoPlayer ->
            exoPlayer.pause()
        }
    }
    fun startSaveToDownloads(videoFile: File) {
        // The interstitial's loading overlay is done with once the save starts.
        binding.adLoadingLayout.visibility = View.GONE
        // Nothing in this class hides the progress bar again.
        progressBar.visibility = View.VISIBLE
        // Work on lifecycleScope is cancelled when the activity is destroyed, though only at
        // suspension points.
        lifecycleScope.launch(Dispatchers.IO) { SaveToDownloadsFlow(this@PreviewActivity, videoFile) }
    }

    /** The save button without an interstitial: saves the file to Downloads. */
    fun openVideo(videoFile: File) = startSaveToDownloads(videoFile)

    /** After the save button's interstitial: saves the file to Downloads. */
    fun playVideo(videoFile: File?) = startSaveToDownloads(videoFile!!)

    /** The share button's content URI of the file. */
    fun getVideoUri(file: File): Uri = getFileUri(file)

    fun getFileUri(file: File): Uri {
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under its configured paths; otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(this, "${packageName}.provider", file)
    }
    fun playVideo(videoUri: Uri) {
        val mediaItem = MediaItem.fromUri(videoUri)
        // Each call builds a new player, and any player already in the field is not released here.
        val player = ExoPlayer.Builder(this)
            .build()
        player.setMediaItem(mediaItem)
        player.prepare()
        // Playback starts on its own once preparation finishes.
        player.playWhenReady = true
        this.player = player
        binding.playerView.player = player

    }

    fun updateFileInfo(file: File) {
        // If the file is missing, the text views keep whatever the layout set.
        if (file.exists()) {
            // For example, 5,242,880 bytes divided by 1,048,576 is 5.0, which shows as "5.00 MB";
            // format uses the default locale, so the decimal separator may be a comma.
            val sizeInMB = file.length() / (1024.0 * 1024.0)
            val formattedSize = "%.2f MB".format(sizeInMB)
            binding.titleText.text = file.name
            binding.nameText.text = file.name
            binding.sizeText.text = formattedSize
            binding.sizeLabel.text = "Size: $formattedSize"
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
